/*
 * Builds a ScoreRuleVM on each create call from the supplied SavedStateHandle and a
 * ScoreRuleRepository. The repository is taken from the provider when create runs, not when the
 * factory is built.
 */
package app.di.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import app.net.request.ScoreRuleRepository;

import com.garnorix.viewmodels.activity.ScoreRuleVM;

import javax.inject.Provider;

public final class ScoreRuleVMFactory implements ViewModelAssistedFactory<ScoreRuleVM> {
  public final Provider<ScoreRuleRepository> dataSourceProvider;

  public ScoreRuleVMFactory(Provider<ScoreRuleRepository> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ScoreRuleVM create(SavedStateHandle handle) {
    return new ScoreRuleVM(handle, dataSourceProvider.get());
  }
}
