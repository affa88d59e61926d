package app.home.pagelist;

/**
 * Member injector for {@link FindFragment}.
 */
public interface FindFragmentInjector {
    /**
     * Called once per fragment instance, from HiltFindFragment.injectFragment during the first
     * attach.
     */
    void injectInto(FindFragment fragment);
}
