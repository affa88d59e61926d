/*
 * Component entry point that fills the injected fields of GoodSeleTagFragment.
 */
package app.dialog;

public interface FragmentInjectorD {
    void inject(GoodSeleTagFragment fragment);
}
