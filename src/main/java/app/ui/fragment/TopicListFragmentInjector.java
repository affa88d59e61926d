/*
 * Implemented by the generated component so that it can fill the injected members of a
 * TopicListFragment.
 */
package app.ui.fragment;

/**
 * 由生成的组件实现，用于注入TopicListFragment
 */
public interface TopicListFragmentInjector   {
    void inject(TopicListFragment fragment);
}
