/*
 * Holds three providers and turns each create call into a new PerHomeVM. The caller's
 * SavedStateHandle comes first, then one QaPersonalRequests, one UserInfoApi2 and one
 * InteractionRequest fetched from the providers at that moment.
 */
package app.di.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import app.net.request.InteractionRequest;
import app.net.request.QaPersonalRequests;
import app.net.request.UserInfoApi2;

import com.garnorix.viewmodels.activity.PerHomeVM;

import javax.inject.Provider;

public final class PerHomeVMFactory implements ViewModelAssistedFactory<PerHomeVM> {
  public final Provider<QaPersonalRequests> dataSourceProvider;

  /**
   * This second provider supplies the third PerHomeVM argument.
   */
  public final Provider<UserInfoApi2> dataSource1Provider;

  public final Provider<InteractionRequest> dataSource2Provider;

  public PerHomeVMFactory(
      Provider<QaPersonalRequests> dataSourceProvider,
      Provider<UserInfoApi2> dataSource1Provider,
      Provider<InteractionRequest> dataSource2Provider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dataSource1Provider = dataSource1Provider;
    this.dataSource2Provider = dataSource2Provider;
  }

  @Override
  public PerHomeVM create(SavedStateHandle handle) {
    // The lookups run left to right, so a failing provider stops construction.
    return new PerHomeVM(
        handle,
        dataSourceProvider.get(),
        dataSource1Provider.get(),
        dataSource2Provider.get());
  }
}
