package app.di.viewmodel;

import app.net.request.FocusRepository;

import javax.inject.Provider;

/**
 * Wraps the repository provider without resolving it.
 */
public final class FansVMCreator implements h.b.c<FansVMFactory> {
  public static FansVMFactory create(Provider<FocusRepository> dataSourceProvider) {
    return new FansVMFactory(dataSourceProvider);
  }
}
