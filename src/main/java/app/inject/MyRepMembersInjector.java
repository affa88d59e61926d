package app.inject;

import com.garnorix.ui.activity.MyRepActivity;

/**
 * Contract the activity component implements so that a MyRepActivity can be injected.
 */
public interface MyRepMembersInjector {
    void inject(MyRepActivity instance);
}
