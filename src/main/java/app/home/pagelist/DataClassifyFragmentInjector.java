package app.home.pagelist;

/**
 * Member injector for {@link DataClassifyFragment}.
 */
public interface DataClassifyFragmentInjector {
    /**
     * Called once per fragment instance, from HiltDataClassifyFragment.injectFragment during the
     * first attach.
     */
    void injectInto(DataClassifyFragment fragment);
}
