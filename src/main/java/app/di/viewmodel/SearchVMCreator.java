/*
 * Wraps the given repository provider in a new SearchVMFactory without resolving it here.
 */
package app.di.viewmodel;

import app.net.request.LenovoRepository;

import javax.inject.Provider;

public abstract class SearchVMCreator implements dagger.internal.Factory<SearchVMFactory> {
  public static SearchVMFactory create(Provider<LenovoRepository> dataSourceProvider) {
    return new SearchVMFactory(dataSourceProvider);
  }
}
