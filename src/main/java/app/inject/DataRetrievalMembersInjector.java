package app.inject;

import com.garnorix.ui.activity.DataRetrievalActivity;

/**
 * Contract the activity component satisfies so that a DataRetrievalActivity can be injected.
 */
public interface DataRetrievalMembersInjector {
    void inject(DataRetrievalActivity instance);
}
