package app.home.pagelist;

/**
 * Member injector for {@link MineFragment}.
 */
public interface MineFragmentInjector {
    /**
     * Called once per fragment instance, from HiltMineFragment.injectFragment during the first
     * attach.
     */
    void injectInto(MineFragment fragment);
}
