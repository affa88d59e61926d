/*
 * Static helper that stores an AddressAdapter reference in a ShippingAddressActivity's
 * addressAdapter field, overwriting any earlier value, null included.
 */
package app.inject;

import com.garnorix.adapter.AddressAdapter;
import com.garnorix.ui.activity.ShippingAddressActivity;

public final class ShippingAddressAdapterInjector {
    public static void injectAddressAdapter(ShippingAddressActivity shippingAddressActivity, AddressAdapter addressAdapter) {
        shippingAddressActivity.addressAdapter = addressAdapter;
    }
}
