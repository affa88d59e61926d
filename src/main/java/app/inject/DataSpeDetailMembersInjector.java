package app.inject;

import com.garnorix.ui.activity.DataSpeDetailActivity;

/**
 * Contract the activity component implements to inject a DataSpeDetailActivity.
 */
public interface DataSpeDetailMembersInjector {
    void inject(DataSpeDetailActivity instance);
}
