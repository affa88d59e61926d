/*
 * The static newInstance wraps a ClientApiHolder Provider in a FindBannerVMFactory. The Provider
 * is not called until create runs.
 */
package app.viewmodel.factory;

import app.net.request.ClientApiHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public abstract class FindBannerVMFactoryCreator implements Factory<FindBannerVMFactory> {
    public static FindBannerVMFactory newInstance(Provider<ClientApiHolder> bannerRepoProvider) {
        return new FindBannerVMFactory(bannerRepoProvider);
    }
}
