/*
 * Writes the given adapter straight into the dialog's qaSeleTagAdapter field, overwriting any
 * earlier value.
 */
package app.dialog;

import com.garnorix.adapter.QaSeleTagAdapter;

public final class QaSeleTagAdapterInjector {
    public static void injectAdapter(TagSelectDialog fragment, QaSeleTagAdapter adapter) {
        fragment.qaSeleTagAdapter = adapter;
    }
}
