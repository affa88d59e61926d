/*
 * Component entry point that fills the injected fields of DialogTargetB.
 */
package app.dialog;

public interface DialogInjectorB {
    void inject(DialogTargetB dialog);
}
