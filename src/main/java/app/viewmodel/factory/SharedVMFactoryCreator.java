/*
 * The static newInstance wraps a ShardClickApi Provider in a SharedVMFactory. The Provider is not
 * called until create runs.
 */
package app.viewmodel.factory;

import app.net.request.ShardClickApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public abstract class SharedVMFactoryCreator implements Factory<SharedVMFactory> {
    public static SharedVMFactory newInstance(Provider<ShardClickApi> sharedRepoProvider) {
        return new SharedVMFactory(sharedRepoProvider);
    }
}
