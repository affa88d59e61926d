/*
 * Declares one method to inject dependencies into a ResetPassWordActivity.
 */
package app.inject;

import com.garnorix.ui.activity.ResetPassWordActivity;

public interface ResetPassWordActivityInjector {
   void inject(ResetPassWordActivity activity);
}
