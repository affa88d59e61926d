/*
 * Component entry point that fills the injected fields of ConfirmDialog.
 */
package app.dialog;

public interface DialogInjectorC {
    void inject(ConfirmDialog dialog);
}
