/*
 * Static entry point that wraps four dependency Providers into a DataDetailVMFactory. newInstance
 * passes them straight through without calling get, so no dependency is resolved until the
 * factory's create runs.
 */
package app.viewmodel.factory;

import app.net.request.InteractionRequest;
import app.net.request.MaterialRequest;
import app.net.request.TagListRequest;
import app.net.request.UserInfoApi2;

import dagger.internal.Factory;

import javax.inject.Provider;

public abstract class DataDetailVMFactoryCreator implements Factory<DataDetailVMFactory> {
    public static DataDetailVMFactory newInstance(Provider<UserInfoApi2> dataDetailRepoProvider, Provider<MaterialRequest> detailRepoProvider, Provider<TagListRequest> tagRepoProvider, Provider<InteractionRequest> dbProvider) {
        return new DataDetailVMFactory(dataDetailRepoProvider, detailRepoProvider, tagRepoProvider, dbProvider);
    }
}
