/*
 * Declares the one callback a component uses to inject a MyAppcation instance.
 */
package app.base;

import com.garnorix.MyAppcation;

public interface AppInjector {
    void injectApp(MyAppcation myAppcation);
}
