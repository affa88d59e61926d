/*
 * Assigns the given QAadapter to a QaLoveFragment's qAadapter field, nothing more.
 */
package app.injection.qa;

import com.garnorix.adapter.QAadapter;

public final class QAAdapterAssigner {
    public static void assignQAAdapter(QaLoveFragment injectedUnsafe, QAadapter adapter) {
        injectedUnsafe.qAadapter = adapter;
    }
}
