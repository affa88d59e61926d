/*
 * Stores the given adapter instance in the target ArticleRecordsFragment's qAadapter field, with
 * no checks or copying.
 */
package app.myrecords.fragment;

import com.garnorix.adapter.QAadapter;

/** Field-injection binder for {@link ArticleRecordsFragment#qaAdapter}. */
public final class ListBinder {
    public static void setAdapter(ArticleRecordsFragment target, QAadapter instance) {
        target.qAadapter = instance;
    }
}
