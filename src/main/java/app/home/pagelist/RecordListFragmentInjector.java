package app.home.pagelist;

/**
 * Member injector for {@link RecordListFragment}.
 */
public interface RecordListFragmentInjector {
    /**
     * Called once per fragment instance, from HiltRecordListFragment.injectFragment during the
     * first attach.
     */
    void injectInto(RecordListFragment fragment);
}
