package app.inject;

import com.garnorix.ui.activity.NavContentListActivity;

/**
 * One-method contract for injecting dependencies into a NavContentListActivity.
 */
public interface NavContentListMembersInjector {
    void inject(NavContentListActivity instance);
}
