/*
 * Wraps the IntegralRepository provider in a new ScoreDetailVMFactory; the repository is looked up
 * later, in create.
 */
package app.di.viewmodel;

import app.net.request.IntegralRepository;

import javax.inject.Provider;

public abstract class ScoreDetailVMCreator implements dagger.internal.Factory<ScoreDetailVMFactory> {
  public static ScoreDetailVMFactory create(Provider<IntegralRepository> dataSourceProvider) {
    return new ScoreDetailVMFactory(dataSourceProvider);
  }
}
