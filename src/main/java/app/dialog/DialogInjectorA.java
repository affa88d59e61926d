package app.dialog;

/**
 * Component entry point that fills injected fields of ScoreRuleDialog.
 */
public interface DialogInjectorA {
    void inject(ScoreRuleDialog dialog);
}
