/*
 * Returns a new DynamicDetailVMFactory holding the given DynamicRequest provider; the provider is
 * stored, not queried.
 */
package app.di.viewmodel;

import app.net.request.DynamicRequest;

import javax.inject.Provider;

public abstract class DynamicDetailVMCreator implements dagger.internal.Factory<DynamicDetailVMFactory> {
  public static DynamicDetailVMFactory create(Provider<DynamicRequest> dataSourceProvider) {
    return new DynamicDetailVMFactory(dataSourceProvider);
  }
}
