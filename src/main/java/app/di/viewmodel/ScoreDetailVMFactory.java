/*
 * Each create call returns a new ScoreDetailVM made from the caller's SavedStateHandle and an
 * IntegralRepository obtained from the stored provider at that moment.
 */
package app.di.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import app.net.request.IntegralRepository;

import com.garnorix.viewmodels.activity.ScoreDetailVM;

import javax.inject.Provider;

public final class ScoreDetailVMFactory implements ViewModelAssistedFactory<ScoreDetailVM> {
  public final Provider<IntegralRepository> dataSourceProvider;

  public ScoreDetailVMFactory(Provider<IntegralRepository> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ScoreDetailVM create(SavedStateHandle handle) {
    return new ScoreDetailVM(handle, dataSourceProvider.get());
  }
}
