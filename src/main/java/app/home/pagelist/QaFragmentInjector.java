package app.home.pagelist;

/**
 * Member injector for {@link QaFragment}.
 */
public interface QaFragmentInjector {
    /**
     * Called once per fragment instance, from HiltQaFragment.injectFragment during the first
     * attach.
     */
    void injectInto(QaFragment fragment);
}
