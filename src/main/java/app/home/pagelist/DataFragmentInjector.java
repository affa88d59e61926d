package app.home.pagelist;

/**
 * Member injector for {@link DataFragment}.
 */
public interface DataFragmentInjector {
    /**
     * Called once per fragment instance, from HiltDataFragment.injectFragment during the first
     * attach.
     */
    void injectInto(DataFragment fragment);
}
