/*
 * Turns a SavedStateHandle into an ExRecordVM by adding an ExchangeRequest taken from the stored
 * provider on every create call.
 */
package app.di.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import app.net.request.ExchangeRequest;

import com.garnorix.viewmodels.activity.ExRecordVM;

import javax.inject.Provider;

public final class ExRecordVMFactory implements ViewModelAssistedFactory<ExRecordVM> {
  public final Provider<ExchangeRequest> dataSourceProvider;

  public ExRecordVMFactory(Provider<ExchangeRequest> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ExRecordVM create(SavedStateHandle handle) {
    // The handle goes first and the ExchangeRequest second, matching the ExRecordVM constructor.
    return new ExRecordVM(handle, dataSourceProvider.get());
  }
}
