package app.home.pagelist;

/**
 * Member injector for {@link HomePageListFragment}.
 */
public interface HomePageListFragmentInjector {
    /**
     * Called once per fragment instance, from HiltHomePageListFragment.injectFragment during the
     * first attach.
     */
    void injectInto(HomePageListFragment fragment);
}
