/*
 * The component must implement this for BaseMessageFragment.inject to inject an InfoLoveFragment.
 */
package app.injection.qa;

public interface MessageInjector {
    void injectMessage(InfoLoveFragment infoLoveFragment);
}
