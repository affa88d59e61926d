/*
 * On each create call, constructs a DynamicDetailVM from the supplied SavedStateHandle and a
 * DynamicRequest fetched from the held provider.
 */
package app.di.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import app.net.request.DynamicRequest;

import com.garnorix.viewmodels.activity.DynamicDetailVM;

import javax.inject.Provider;

public final class DynamicDetailVMFactory implements ViewModelAssistedFactory<DynamicDetailVM> {
  /**
   * Kept as a provider so the DynamicRequest is resolved for each view model at create time, not
   * when the factory is constructed.
   */
  public final Provider<DynamicRequest> dataSourceProvider;

  public DynamicDetailVMFactory(Provider<DynamicRequest> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DynamicDetailVM create(SavedStateHandle handle) {
    return new DynamicDetailVM(handle, dataSourceProvider.get());
  }
}
