/*
 * Contract the component must implement for HiltSpecialListFragment.inject to pass it a
 * TopicSearchFragment.
 */
package app.search;

public interface SpecialListFragmentInjector {
    void injectSpecialListFragment(TopicSearchFragment fragment);
}
