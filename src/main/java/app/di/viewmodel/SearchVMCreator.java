package app.di.viewmodel;

import app.net.request.LenovoRepository;

import javax.inject.Provider;

/**
 * Passes the repository provider through to the new factory.
 */
public final class SearchVMCreator implements h.b.c<SearchVMFactory> {
  public static SearchVMFactory create(Provider<LenovoRepository> dataSourceProvider) {
    return new SearchVMFactory(dataSourceProvider);
  }
}
