/*
 * Hands the ClientApiHolder provider to the NavContentListVMFactory constructor and returns the
 * result, without calling get on the provider.
 */
package app.di.viewmodel;

import app.net.request.ClientApiHolder;

import javax.inject.Provider;

public abstract class NavContentListVMCreator implements dagger.internal.Factory<NavContentListVMFactory> {
  public static NavContentListVMFactory create(Provider<ClientApiHolder> dataSourceProvider) {
    return new NavContentListVMFactory(dataSourceProvider);
  }
}
