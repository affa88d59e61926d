/*
 * Contract the component must implement for HiltListFragment.inject to pass it a
 * SearchArticleFragment.
 */
package app.search;

public interface ListFragmentInjector {
    void injectListFragment(SearchArticleFragment fragment);
}
