/*
 * Contract the component must implement for HiltQaListFragment.inject to pass it a
 * SearchInfoFragment.
 */
package app.search;

public interface QaListFragmentInjector {
    void injectQaListFragment(SearchInfoFragment fragment);
}
