/*
 * Stores the given adapter instance in the target InformationRecordsFragment's qAadapter field,
 * with no checks or copying.
 */
package app.myrecords.fragment;

import com.garnorix.adapter.QAadapter;

/** Field-injection binder for {@link InformationRecordsFragment#qaAdapter}. */
public final class PanelBinder {
    public static void setAdapter(InformationRecordsFragment target, QAadapter instance) {
        target.qAadapter = instance;
    }
}
