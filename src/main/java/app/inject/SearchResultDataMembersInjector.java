/*
 * One-method contract for injecting dependencies into a SearchResultDataActivity.
 */
package app.inject;

import com.garnorix.ui.activity.SearchResultDataActivity;

public interface SearchResultDataMembersInjector {
    void inject(SearchResultDataActivity instance);
}
