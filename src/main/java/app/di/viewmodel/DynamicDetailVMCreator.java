package app.di.viewmodel;

import app.net.request.DynamicRequest;

import javax.inject.Provider;

/**
 * Wraps the dynamic request provider without resolving it.
 */
public final class DynamicDetailVMCreator implements h.b.c<DynamicDetailVMFactory> {
  public static DynamicDetailVMFactory create(Provider<DynamicRequest> dataSourceProvider) {
    return new DynamicDetailVMFactory(dataSourceProvider);
  }
}
