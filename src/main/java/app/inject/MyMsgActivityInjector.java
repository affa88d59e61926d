/*
 * MyMsgActivityBase.injectMembers casts its component to this and calls inject.
 */
package app.inject;

import com.garnorix.ui.activity.MyMsgActivity;

public interface MyMsgActivityInjector {
   /**
    * Fills the injected members of the given activity.
    */
   void inject(MyMsgActivity activity);
}
