/*
 * Assembles a PointsMalllVM on each create call from the caller's SavedStateHandle and one
 * IntegralShopRequest, one AddressRequests and one UserInfoApi2, each fetched from its provider at
 * that moment.
 */
package app.di.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import app.net.request.AddressRequests;
import app.net.request.IntegralShopRequest;
import app.net.request.UserInfoApi2;

import com.garnorix.viewmodels.activity.PointsMalllVM;

import javax.inject.Provider;

public final class PointsMallVMFactory implements ViewModelAssistedFactory<PointsMalllVM> {
  public final Provider<IntegralShopRequest> dataSourceProvider;

  public final Provider<AddressRequests> dataSource1Provider;

  public final Provider<UserInfoApi2> dataSource2Provider;

  public PointsMallVMFactory(
      Provider<IntegralShopRequest> dataSourceProvider,
      Provider<AddressRequests> dataSource1Provider,
      Provider<UserInfoApi2> dataSource2Provider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dataSource1Provider = dataSource1Provider;
    this.dataSource2Provider = dataSource2Provider;
  }

  @Override
  public PointsMalllVM create(SavedStateHandle handle) {
    // IntegralShopRequest comes before AddressRequests in PointsMalllVM's argument list, the
    // reverse of their order in PointsAddressVM, so keep the providers matched when editing.
    return new PointsMalllVM(
        handle,
        dataSourceProvider.get(),
        dataSource1Provider.get(),
        dataSource2Provider.get());
  }
}
