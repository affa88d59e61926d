/*
 * Puts the given QAadapter into a TopicSearchFragment's qAadapter field, replacing any earlier
 * value.
 */
package app.search;

import com.garnorix.adapter.QAadapter;

public final class SpecialListFragmentAdapterBinder {
    public static void bindAdapter(TopicSearchFragment fragment, QAadapter adapter) {
        fragment.qAadapter = adapter;
    }
}
