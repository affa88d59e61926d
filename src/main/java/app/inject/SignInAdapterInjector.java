/*
 * Static helper that assigns a SignAdapter to a SignInActivity's signAdapter field, replacing any
 * earlier value.
 */
package app.inject;

import com.garnorix.adapter.SignAdapter;
import com.garnorix.ui.activity.SignInActivity;

public final class SignInAdapterInjector {
    public static void injectSignAdapter(SignInActivity signInActivity, SignAdapter signAdapter) {
        signInActivity.signAdapter = signAdapter;
    }
}
