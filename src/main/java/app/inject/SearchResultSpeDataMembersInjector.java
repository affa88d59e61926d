package app.inject;

import com.garnorix.ui.activity.SearchResultSpeDataActivity;

/**
 * One-method contract for injecting dependencies into a SearchResultSpeDataActivity.
 */
public interface SearchResultSpeDataMembersInjector {
    void inject(SearchResultSpeDataActivity instance);
}
