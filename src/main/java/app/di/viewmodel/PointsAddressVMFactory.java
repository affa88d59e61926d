/*
 * Keeps four final providers and builds a PointsAddressVM on each create call. The supplied
 * SavedStateHandle comes first, followed by a Context, an AddressRequests, an IntegralShopRequest
 * and a PickerHelper.
 */
package app.di.viewmodel;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import app.net.request.AddressRequests;
import app.net.request.IntegralShopRequest;
import app.net.request.PickerHelper;

import com.garnorix.viewmodels.activity.PointsAddressVM;

import javax.inject.Provider;

public final class PointsAddressVMFactory implements ViewModelAssistedFactory<PointsAddressVM> {
  /**
   * Resolved in create rather than stored as a Context, so each view model receives whatever the
   * provider yields at creation.
   */
  public final Provider<Context> contextProvider;

  public final Provider<AddressRequests> dataSourceProvider;

  public final Provider<IntegralShopRequest> dataSource1Provider;

  public final Provider<PickerHelper> dataSource2Provider;

  public PointsAddressVMFactory(
      Provider<Context> contextProvider,
      Provider<AddressRequests> dataSourceProvider,
      Provider<IntegralShopRequest> dataSource1Provider,
      Provider<PickerHelper> dataSource2Provider) {
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.dataSource1Provider = dataSource1Provider;
    this.dataSource2Provider = dataSource2Provider;
  }

  @Override
  public PointsAddressVM create(SavedStateHandle handle) {
    // The handle is placed first, and the four get calls then run in declaration order. A failure
    // in any of them prevents the PointsAddressVM from being built.
    return new PointsAddressVM(
        handle,
        contextProvider.get(),
        dataSourceProvider.get(),
        dataSource1Provider.get(),
        dataSource2Provider.get());
  }
}
