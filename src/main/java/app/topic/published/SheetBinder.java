/*
 * Stores the given adapter instance in the target QaPubFragment's qAadapter field, with no checks
 * or copying.
 */
package app.topic.published;

import com.garnorix.adapter.QAadapter;

/** Field-injection binder for {@link QaPubFragment#qaAdapter}. */
public final class SheetBinder {
    public static void setAdapter(QaPubFragment target, QAadapter instance) {
        target.qAadapter = instance;
    }
}
