/*
 * Writes the given QAadapter into a QaSearchFragment's qAadapter field, overwriting whatever that
 * field held before.
 */
package app.search;

import com.garnorix.adapter.QAadapter;
import com.garnorix.ui.fragment.search.QaSearchFragment;

public final class QaSearchFragmentAdapterBinder {
    public static void bindAdapter(QaSearchFragment fragment, QAadapter adapter) {
        fragment.qAadapter = adapter;
    }
}
