/*
 * Component entry point that fills the injected fields of ReplyFragment.
 */
package app.dialog;

public interface FragmentInjectorC {
    void inject(ReplyFragment fragment);
}
