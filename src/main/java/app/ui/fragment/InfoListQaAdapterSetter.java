/*
 * Sets the qAadapter field of an InfoListFragment to the given QAadapter, overwriting any earlier
 * value, null included.
 */
package app.ui.fragment;

import com.garnorix.adapter.QAadapter;

public final class InfoListQaAdapterSetter {

    public static void setQaAdapter(InfoListFragment t, QAadapter adapter) {
        t.qAadapter = adapter;
    }
}
