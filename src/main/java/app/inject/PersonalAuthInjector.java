/*
 * Declares one inject method; PersonalAuthBaseActivity casts its generated component to this type
 * to call it.
 */
package app.inject;

import com.garnorix.ui.activity.PersonalAuthActivity;

public interface PersonalAuthInjector {
    void inject(PersonalAuthActivity personalAuthActivity);
}
