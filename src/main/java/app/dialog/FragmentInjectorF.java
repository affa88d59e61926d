/*
 * Component entry point that fills the injected fields of InviteDialog.
 */
package app.dialog;

public interface FragmentInjectorF {
    void inject(InviteDialog fragment);
}
