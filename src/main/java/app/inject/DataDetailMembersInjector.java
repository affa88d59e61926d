/*
 * Contract the activity component fulfils so that DataDetailActivityInjector can inject a
 * DataDetailActivity.
 */
package app.inject;

import com.garnorix.ui.activity.DataDetailActivity;

public interface DataDetailMembersInjector {
    void inject(DataDetailActivity instance);
}
