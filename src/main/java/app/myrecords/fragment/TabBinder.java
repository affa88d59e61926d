/*
 * Stores the given adapter instance in the target TopicRecordsFragment's qAadapter field, with no
 * checks or copying.
 */
package app.myrecords.fragment;

import com.garnorix.adapter.QAadapter;

/** Field-injection binder for {@link TopicRecordsFragment#qaAdapter}. */
public final class TabBinder {
    public static void setAdapter(TopicRecordsFragment target, QAadapter instance) {
        target.qAadapter = instance;
    }
}
