/*
 * Builds a DyVMFactory through the static newInstance, forwarding the SearchClientHolder Provider
 * without resolving it.
 */
package app.viewmodel.factory;

import app.net.request.SearchClientHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public abstract class DyVMFactoryCreator implements Factory<DyVMFactory> {
    public static DyVMFactory newInstance(Provider<SearchClientHolder> dyRepoProvider) {
        return new DyVMFactory(dyRepoProvider);
    }
}
