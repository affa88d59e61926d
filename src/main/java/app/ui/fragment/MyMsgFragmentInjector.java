/*
 * Implemented by the generated component so that it can fill the injected members of a
 * MyMsgFragment.
 */
package app.ui.fragment;

/**
 * 由生成的组件实现，用于注入MyMsgFragment
 */
public interface MyMsgFragmentInjector   {
    void inject(MyMsgFragment fragment);
}
