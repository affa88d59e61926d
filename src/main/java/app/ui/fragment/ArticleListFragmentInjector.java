/*
 * Implemented by the generated component so that it can fill the injected members of an
 * ArticleListFragment.
 */
package app.ui.fragment;

/**
 * 由生成的组件实现，用于注入ArticleListFragment
 */
public interface ArticleListFragmentInjector   {
    void inject(ArticleListFragment fragment);
}
