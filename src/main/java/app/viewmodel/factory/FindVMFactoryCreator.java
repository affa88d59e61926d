/*
 * Builds a FindVMFactory through the static newInstance, passing the SearchClientHolder and
 * AppDatabase Providers through unchanged. Neither is resolved until the factory creates a FindVM.
 */
package app.viewmodel.factory;

import com.garnorix.db.AppDatabase;

import app.net.request.SearchClientHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public abstract class FindVMFactoryCreator implements Factory<FindVMFactory> {
    public static FindVMFactory newInstance(Provider<SearchClientHolder> findRepoProvider, Provider<AppDatabase> dbProvider) {
        return new FindVMFactory(findRepoProvider, dbProvider);
    }
}
