/*
 * One-method contract for injecting dependencies into an IWantPubActivity.
 */
package app.inject;

import com.garnorix.ui.activity.IWantPubActivity;

public interface IWantPubMembersInjector {
    void inject(IWantPubActivity instance);
}
