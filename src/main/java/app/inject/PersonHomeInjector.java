/*
 * Declares a single inject method that takes a PersonHomeActivity instance.
 */
package app.inject;

import com.garnorix.ui.activity.PersonHomeActivity;

public interface PersonHomeInjector {
    void inject(PersonHomeActivity personHomeActivity);
}
