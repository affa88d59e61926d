/*
 * Declares a single inject method that takes a SpeDataListActivity instance.
 */
package app.inject;

import com.garnorix.ui.activity.SpeDataListActivity;

public interface SpeDataListInjector {
    void inject(SpeDataListActivity speDataListActivity);
}
