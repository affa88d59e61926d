package app.inject;

import com.garnorix.ui.activity.MyVisitorsActivity;

/**
 * Contract the activity component satisfies to inject a MyVisitorsActivity.
 */
public interface MyVisitorsMembersInjector {
    void inject(MyVisitorsActivity instance);
}
