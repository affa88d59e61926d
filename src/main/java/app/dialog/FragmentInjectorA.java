/*
 * Component entry point that fills the injected fields of AgreementDialogFragment.
 */
package app.dialog;

public interface FragmentInjectorA {
    void inject(AgreementDialogFragment fragment);
}
