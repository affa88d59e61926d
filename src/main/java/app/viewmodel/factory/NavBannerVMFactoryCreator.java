/*
 * The static newInstance wraps a ClientApiHolder Provider in a NavBannerVMFactory. The Provider is
 * left unresolved until create runs.
 */
package app.viewmodel.factory;

import app.net.request.ClientApiHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public abstract class NavBannerVMFactoryCreator implements Factory<NavBannerVMFactory> {
    public static NavBannerVMFactory newInstance(Provider<ClientApiHolder> navBannerRepoProvider) {
        return new NavBannerVMFactory(navBannerRepoProvider);
    }
}
