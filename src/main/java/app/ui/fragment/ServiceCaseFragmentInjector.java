/*
 * Implemented by the generated component so that it can fill the injected members of a
 * ServiceCaseFragment.
 */
package app.ui.fragment;

/**
 * 由生成的组件实现，用于注入ServiceCaseFragment
 */
public interface ServiceCaseFragmentInjector   {
    void inject(ServiceCaseFragment fragment);
}
