/*
 * Declares one inject method; QADetailBaseActivity casts its generated component to this type to
 * call it.
 */
package app.inject;

import com.garnorix.ui.activity.QADetailActivity;

public interface QADetailInjector {
    void inject(QADetailActivity qADetailActivity);
}
