/*
 * Each create call builds a SearchVM from the supplied SavedStateHandle and a repository instance
 * fetched from the stored provider at that moment, so the lookup happens once per view model.
 */
package app.di.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import app.net.request.LenovoRepository;

import com.garnorix.viewmodels.activity.SearchVM;

import javax.inject.Provider;

public final class SearchVMFactory implements ViewModelAssistedFactory<SearchVM> {
  public final Provider<LenovoRepository> dataSourceProvider;

  public SearchVMFactory(Provider<LenovoRepository> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SearchVM create(SavedStateHandle handle) {
    return new SearchVM(handle, dataSourceProvider.get());
  }
}
