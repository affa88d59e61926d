/*
 * A single inject method that fills a MyFoucsActivity's dependencies.
 */
package app.inject;

import com.garnorix.ui.activity.MyFoucsActivity;

public interface MyFoucsActivityInjector {
   void inject(MyFoucsActivity activity);
}
