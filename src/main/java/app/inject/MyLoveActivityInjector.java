/*
 * Declares one method to inject dependencies into a MyLoveActivity.
 */
package app.inject;

import com.garnorix.ui.activity.MyLoveActivity;

public interface MyLoveActivityInjector {
   void inject(MyLoveActivity activity);
}
