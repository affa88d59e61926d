/*
 * The component must implement this for BasePostFragment.inject to inject a QaLoveFragment.
 */
package app.injection.qa;

public interface PostInjector {
    void injectPost(QaLoveFragment qaLoveFragment);
}
