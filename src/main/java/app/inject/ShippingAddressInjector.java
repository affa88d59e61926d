/*
 * Declares a single inject method that takes a ShippingAddressActivity instance.
 */
package app.inject;

import com.garnorix.ui.activity.ShippingAddressActivity;

public interface ShippingAddressInjector {
    void inject(ShippingAddressActivity shippingAddressActivity);
}
