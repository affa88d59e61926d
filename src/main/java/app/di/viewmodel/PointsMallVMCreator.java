/*
 * Builds a PointsMallVMFactory from providers of IntegralShopRequest, AddressRequests and
 * UserInfoApi2, keeping that order, which is also the order PointsMalllVM receives them after the
 * handle.
 */
package app.di.viewmodel;

import app.net.request.AddressRequests;
import app.net.request.IntegralShopRequest;
import app.net.request.UserInfoApi2;

import javax.inject.Provider;

public abstract class PointsMallVMCreator implements dagger.internal.Factory<PointsMallVMFactory> {
  public static PointsMallVMFactory create(
      Provider<IntegralShopRequest> dataSourceProvider,
      Provider<AddressRequests> dataSource1Provider,
      Provider<UserInfoApi2> dataSource2Provider) {
    return new PointsMallVMFactory(dataSourceProvider, dataSource1Provider, dataSource2Provider);
  }
}
