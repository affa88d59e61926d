/*
 * Component entry point that fills the injected fields of TagSelectDialog.
 */
package app.dialog;

public interface FragmentInjectorB {
    void inject(TagSelectDialog dialog);
}
