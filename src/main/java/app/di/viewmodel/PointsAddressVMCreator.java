/*
 * Builds a PointsAddressVMFactory from a Context provider and providers of AddressRequests,
 * IntegralShopRequest and PickerHelper, forwarding all four in that order. Nothing is resolved
 * until the returned factory's create method is called.
 */
package app.di.viewmodel;

import android.content.Context;

import app.net.request.AddressRequests;
import app.net.request.IntegralShopRequest;
import app.net.request.PickerHelper;

import javax.inject.Provider;

public abstract class PointsAddressVMCreator implements dagger.internal.Factory<PointsAddressVMFactory> {
  public static PointsAddressVMFactory create(
      Provider<Context> contextProvider,
      Provider<AddressRequests> dataSourceProvider,
      Provider<IntegralShopRequest> dataSource1Provider,
      Provider<PickerHelper> dataSource2Provider) {
    return new PointsAddressVMFactory(
        contextProvider, dataSourceProvider, dataSource1Provider, dataSource2Provider);
  }
}
