/*
 * For each create call, builds an InvRecordVM from the passed SavedStateHandle and an
 * InvRecordRepository fetched from the provider right then.
 */
package app.di.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import app.net.request.InvRecordRepository;

import com.garnorix.viewmodels.activity.InvRecordVM;

import javax.inject.Provider;

public final class InvRecordVMFactory implements ViewModelAssistedFactory<InvRecordVM> {
  /**
   * Stored as a provider so the repository is resolved for each view model rather than fixed when
   * the factory is built.
   */
  public final Provider<InvRecordRepository> dataSourceProvider;

  public InvRecordVMFactory(Provider<InvRecordRepository> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public InvRecordVM create(SavedStateHandle handle) {
    return new InvRecordVM(handle, dataSourceProvider.get());
  }
}
