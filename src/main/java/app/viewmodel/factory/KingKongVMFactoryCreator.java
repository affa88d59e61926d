/*
 * The static newInstance wraps a ClientServiceHolder Provider in a KingKongVMFactory. The Provider
 * stays unresolved until create is called.
 */
package app.viewmodel.factory;

import app.net.request.ClientServiceHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public abstract class KingKongVMFactoryCreator implements Factory<KingKongVMFactory> {
    public static KingKongVMFactory newInstance(Provider<ClientServiceHolder> kingKongRepoProvider) {
        return new KingKongVMFactory(kingKongRepoProvider);
    }
}
