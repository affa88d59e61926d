/*
 * Component entry point that fills the injected fields of FragmentTargetE.
 */
package app.dialog;

public interface FragmentInjectorE {
    void inject(FragmentTargetE fragment);
}
