/*
 * Stores the given adapter instance in the target QaRecordsFragment's qAadapter field, with no
 * checks or copying.
 */
package app.myrecords.fragment;

import com.garnorix.adapter.QAadapter;

/** Field-injection binder for {@link QaRecordsFragment#qaAdapter}. */
public final class GridBinder {
    public static void setAdapter(QaRecordsFragment target, QAadapter instance) {
        target.qAadapter = instance;
    }
}
