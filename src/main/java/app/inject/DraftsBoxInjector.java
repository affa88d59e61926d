/*
 * Declares a single inject method that takes a DraftsBoxActivity instance.
 */
package app.inject;

import com.garnorix.ui.activity.DraftsBoxActivity;

public interface DraftsBoxInjector {
    void inject(DraftsBoxActivity draftsBoxActivity);
}
