/*
 * Stores the given adapter instance in the target ArticlePubFragment's qAadapter field, with no
 * checks or copying.
 */
package app.topic.published;

import com.garnorix.adapter.QAadapter;

/** Field-injection binder for {@link ArticlePubFragment#qaAdapter}. */
public final class AdapterBinder {
    public static void setAdapter(ArticlePubFragment target, QAadapter instance) {
        target.qAadapter = instance;
    }
}
