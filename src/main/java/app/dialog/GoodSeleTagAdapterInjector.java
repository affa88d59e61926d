/*
 * Writes the given adapter straight into the fragment's goodSeleTagAdapter field, overwriting any
 * earlier value.
 */
package app.dialog;

import com.garnorix.adapter.GoodSeleTagAdapter;

public final class GoodSeleTagAdapterInjector {
    public static void injectAdapter(GoodSeleTagFragment fragment, GoodSeleTagAdapter adapter) {
        fragment.goodSeleTagAdapter = adapter;
    }
}
