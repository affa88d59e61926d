/*
 * Declares a single inject method that takes a SettingActivity instance.
 */
package app.inject;

import com.garnorix.ui.activity.SettingActivity;

public interface SettingInjector {
    void inject(SettingActivity settingActivity);
}
