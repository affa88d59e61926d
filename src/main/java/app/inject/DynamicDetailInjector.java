/*
 * Declares a single inject method that takes a DynamicDetailActivity instance.
 */
package app.inject;

import com.garnorix.ui.activity.DynamicDetailActivity;

public interface DynamicDetailInjector {
    void inject(DynamicDetailActivity dynamicDetailActivity);
}
