/*
 * Declares a single inject method that takes an InvAnswerActivity instance.
 */
package app.inject;

import com.garnorix.ui.activity.InvAnswerActivity;

public interface InvAnswerInjector {
    void inject(InvAnswerActivity invAnswerActivity);
}
