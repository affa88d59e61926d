/*
 * Implemented by the generated component so that it can fill the injected members of an
 * InfoListFragment.
 */
package app.ui.fragment;

/**
 * 由生成的组件实现，用于注入InfoListFragment
 */
public interface InfoListFragmentInjector   {
    void inject(InfoListFragment fragment);
}
