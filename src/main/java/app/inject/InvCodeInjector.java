/*
 * Declares a single inject method that takes an InvCodeActivity instance.
 */
package app.inject;

import com.garnorix.ui.activity.InvCodeActivity;

public interface InvCodeInjector {
    void inject(InvCodeActivity invCodeActivity);
}
