/*
 * One-method contract for injecting dependencies into an IdentifyVerifyActivity.
 */
package app.inject;

import com.garnorix.ui.activity.IdentifyVerifyActivity;

public interface IdentifyVerifyMembersInjector {
    void inject(IdentifyVerifyActivity instance);
}
