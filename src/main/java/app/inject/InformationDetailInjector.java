/*
 * Declares a single inject method that takes an InformationDetailActivity instance.
 */
package app.inject;

import com.garnorix.ui.activity.InformationDetailActivity;

public interface InformationDetailInjector {
    void inject(InformationDetailActivity informationDetailActivity);
}
