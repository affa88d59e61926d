/*
 * The component must implement this for BaseDataFragment.inject to inject a DataDownFragment.
 */
package app.injection.data;

public interface FragmentInjector {
    void injectDataDown(DataDownFragment downFragment);
}
