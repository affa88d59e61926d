/*
 * Wraps a FocusRepository provider in a new FansVMFactory; the repository is not fetched here.
 */
package app.di.viewmodel;

import app.net.request.FocusRepository;

import javax.inject.Provider;

public abstract class FansVMCreator implements dagger.internal.Factory<FansVMFactory> {
  public static FansVMFactory create(Provider<FocusRepository> dataSourceProvider) {
    return new FansVMFactory(dataSourceProvider);
  }
}
