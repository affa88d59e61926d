/*
 * Implemented by the generated component so that it can fill the injected members of a
 * DraftListFragment.
 */
package app.ui.fragment;

/**
 * 由生成的组件实现，用于注入DraftListFragment
 */
public interface DraftListFragmentInjector   {
    void inject(DraftListFragment fragment);
}
