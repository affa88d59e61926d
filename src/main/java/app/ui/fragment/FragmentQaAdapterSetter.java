/*
 * Assigns a QAadapter to the qAadapter field of an ArticleListFragment, replacing whatever was
 * there, null included.
 */
package app.ui.fragment;

import com.garnorix.adapter.QAadapter;

public final class FragmentQaAdapterSetter {

    public static void setQaAdapter(ArticleListFragment t, QAadapter adapter) {
        t.qAadapter = adapter;
    }
}
