/*
 * Implemented by the generated component so that it can fill the injected members of a
 * MyReplyFragment.
 */
package app.ui.fragment;

/**
 * 由生成的组件实现，用于注入MyReplyFragment
 */
public interface MyReplyFragmentInjector   {
    void inject(MyReplyFragment fragment);
}
