package app.home.pagelist;

/**
 * Member injector for {@link SpecialDataFragment}.
 */
public interface SpecialDataFragmentInjector {
    /**
     * Called once per fragment instance, from HiltSpecialDataFragment.injectFragment during the
     * first attach.
     */
    void injectInto(SpecialDataFragment fragment);
}
