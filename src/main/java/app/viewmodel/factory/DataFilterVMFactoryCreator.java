/*
 * Builds a DataFilterVMFactory from its two Providers through the static newInstance. The
 * Providers are stored unresolved, so nothing is obtained until create is called.
 */
package app.viewmodel.factory;

import app.net.request.ClientMethodHolder;
import app.net.request.TagListRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

public abstract class DataFilterVMFactoryCreator implements Factory<DataFilterVMFactory> {
    public static DataFilterVMFactory newInstance(Provider<ClientMethodHolder> dataFilterRepoProvider, Provider<TagListRequest> tagRepoProvider) {
        return new DataFilterVMFactory(dataFilterRepoProvider, tagRepoProvider);
    }
}
