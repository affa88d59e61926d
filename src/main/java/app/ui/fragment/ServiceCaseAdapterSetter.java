/*
 * Writes a GZServiceAdapter into the ServiceCaseFragment's field named adapter, overwriting any
 * previous value; null is stored as given.
 */
package app.ui.fragment;

import com.garnorix.adapter.GZServiceAdapter;

public final class ServiceCaseAdapterSetter {

    public static void setGzServiceAdapter(ServiceCaseFragment t, GZServiceAdapter adapter) {
        t.adapter = adapter;
    }
}
