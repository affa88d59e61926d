/*
 * Returns a ScoreRuleVMFactory holding the given ScoreRuleRepository provider, which is stored and
 * not yet queried.
 */
package app.di.viewmodel;

import app.net.request.ScoreRuleRepository;

import javax.inject.Provider;

public abstract class ScoreRuleVMCreator implements dagger.internal.Factory<ScoreRuleVMFactory> {
  public static ScoreRuleVMFactory create(Provider<ScoreRuleRepository> dataSourceProvider) {
    return new ScoreRuleVMFactory(dataSourceProvider);
  }
}
