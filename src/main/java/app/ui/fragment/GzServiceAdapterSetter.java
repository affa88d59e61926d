/*
 * Writes the given GZServiceAdapter into the GzServiceFragment's field named adapter, overwriting
 * any previous value, null included.
 */
package app.ui.fragment;

import com.garnorix.adapter.GZServiceAdapter;

public final class GzServiceAdapterSetter {

    public static void setGzServiceAdapter(GzServiceFragment t, GZServiceAdapter adapter) {
        t.adapter = adapter;
    }
}
