/*
 * Declares one inject method; PopularContentBaseActivity casts its generated component to this
 * type to call it.
 */
package app.inject;

import com.garnorix.ui.activity.PopularContentActivity;

public interface PopularContentInjector {
    void inject(PopularContentActivity popularContentActivity);
}
