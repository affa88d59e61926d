/*
 * Declares the one callback a component uses to inject a MainActivity.
 */
package app.base;

import com.garnorix.MainActivity;

public interface ActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
