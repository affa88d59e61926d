/*
 * One-method contract for injecting dependencies into a SearchResultQaActivity.
 */
package app.inject;

import com.garnorix.ui.activity.SearchResultQaActivity;

public interface SearchResultQaMembersInjector {
    void inject(SearchResultQaActivity instance);
}
