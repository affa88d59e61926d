/*
 * Declares a single inject method that takes a ServiceSummonActivity instance.
 */
package app.inject;

import com.garnorix.ui.activity.ServiceSummonActivity;

public interface ServiceSummonActivityInjector {
    void inject(ServiceSummonActivity serviceActivity);
}
