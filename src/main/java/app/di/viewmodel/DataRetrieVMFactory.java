/*
 * Creates a DataRetrieVM on each create call, pairing the supplied SavedStateHandle with a
 * MaterialRequests obtained from the stored provider at that moment.
 */
package app.di.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import app.net.request.MaterialRequests;

import com.garnorix.viewmodels.activity.DataRetrieVM;

import javax.inject.Provider;

public final class DataRetrieVMFactory implements ViewModelAssistedFactory<DataRetrieVM> {
  public final Provider<MaterialRequests> dataSourceProvider;

  public DataRetrieVMFactory(Provider<MaterialRequests> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DataRetrieVM create(SavedStateHandle handle) {
    // get runs on every call, so the provider's own binding decides whether view models share one
    // instance.
    return new DataRetrieVM(handle, dataSourceProvider.get());
  }
}
