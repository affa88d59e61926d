/*
 * Puts the given QAadapter into a SearchArticleFragment's qAadapter field, replacing any earlier
 * value.
 */
package app.search;

import com.garnorix.adapter.QAadapter;

public final class ListFragmentAdapterBinder {
    public static void bindAdapter(SearchArticleFragment fragment, QAadapter adapter) {
        fragment.qAadapter = adapter;
    }
}
