/*
 * Supplies a DataVMFactory through the static newInstance, which forwards the MaterialRequests,
 * InteractionRequest and AppDatabase Providers unchanged to the factory constructor without
 * resolving any of them.
 */
package app.viewmodel.factory;

import com.garnorix.db.AppDatabase;

import app.net.request.InteractionRequest;
import app.net.request.MaterialRequests;

import dagger.internal.Factory;

import javax.inject.Provider;

public abstract class DataVMFactoryCreator implements Factory<DataVMFactory> {
    public static DataVMFactory newInstance(Provider<MaterialRequests> dataRepoProvider, Provider<InteractionRequest> dataConfigProvider, Provider<AppDatabase> dbProvider) {
        return new DataVMFactory(dataRepoProvider, dataConfigProvider, dbProvider);
    }
}
