/*
 * Each create call produces a FansVM from the caller's SavedStateHandle and a FocusRepository
 * obtained from the stored provider at that moment, so lookup is per view model.
 */
package app.di.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import app.net.request.FocusRepository;

import com.garnorix.viewmodels.activity.FansVM;

import javax.inject.Provider;

public final class FansVMFactory implements ViewModelAssistedFactory<FansVM> {
  public final Provider<FocusRepository> dataSourceProvider;

  public FansVMFactory(Provider<FocusRepository> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FansVM create(SavedStateHandle handle) {
    return new FansVM(handle, dataSourceProvider.get());
  }
}
