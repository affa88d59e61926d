/*
 * Puts the given QAadapter into a SearchInfoFragment's qAadapter field, replacing any earlier
 * value.
 */
package app.search;

import com.garnorix.adapter.QAadapter;

public final class QaListFragmentAdapterBinder {
    public static void bindAdapter(SearchInfoFragment fragment, QAadapter adapter) {
        fragment.qAadapter = adapter;
    }
}
