/*
 * Declares one inject method; EditAddressBaseActivity casts its generated component to this type
 * to call it.
 */
package app.inject;

import com.garnorix.ui.activity.EditAddressActivity;

public interface EditAddressInjector {
    void inject(EditAddressActivity editAddressActivity);
}
