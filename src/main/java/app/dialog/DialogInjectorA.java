package app.dialog;

/**
 * Component entry point that fills injected fields of DialogTargetA.
 */
public interface DialogInjectorA {
    void inject(DialogTargetA dialog);
}
