/*
 * Declares the single inject call that fills a MyPubActivity's injected members.
 */
package app.inject;

import com.garnorix.ui.activity.MyPubActivity;

public interface MyPubActivityInjector {
   /**
    * Fills the injected members of the given activity.
    */
   void inject(MyPubActivity activity);
}
