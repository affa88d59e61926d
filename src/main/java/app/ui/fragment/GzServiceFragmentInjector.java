/*
 * Implemented by the generated component so that it can fill the injected members of a
 * GzServiceFragment.
 */
package app.ui.fragment;

/**
 * 由生成的组件实现，用于注入GzServiceFragment
 */
public interface GzServiceFragmentInjector   {
    void inject(GzServiceFragment fragment);
}
