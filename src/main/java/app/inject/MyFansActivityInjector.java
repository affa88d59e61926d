/*
 * A single inject method that fills a MyFansActivity's dependencies.
 */
package app.inject;

import com.garnorix.ui.activity.MyFansActivity;

public interface MyFansActivityInjector {
   void inject(MyFansActivity activity);
}
