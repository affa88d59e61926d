/*
 * Declares a single inject method that takes a SignInActivity instance.
 */
package app.inject;

import com.garnorix.ui.activity.SignInActivity;

public interface SignInInjector {
    void inject(SignInActivity signInActivity);
}
