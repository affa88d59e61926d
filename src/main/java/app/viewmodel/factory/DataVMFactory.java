/*
 * Produces DataVM instances. The Providers for MaterialRequests, InteractionRequest and
 * AppDatabase are held unresolved from construction, and create resolves each in that order and
 * passes them after the SavedStateHandle.
 */
package app.viewmodel.factory;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.garnorix.db.AppDatabase;
import com.garnorix.viewmodels.fragment.DataVM;

import app.net.request.InteractionRequest;
import app.net.request.MaterialRequests;

import javax.inject.Provider;

public final class DataVMFactory implements ViewModelAssistedFactory<DataVM> {
    public final Provider<MaterialRequests> dataRepoProvider;

    public final Provider<InteractionRequest> dataConfigProvider;

    public final Provider<AppDatabase> dbProvider;

    public DataVMFactory(Provider<MaterialRequests> dataRepoProvider, Provider<InteractionRequest> dataConfigProvider, Provider<AppDatabase> dbProvider) {
        this.dataRepoProvider = dataRepoProvider;
        this.dataConfigProvider = dataConfigProvider;
        this.dbProvider = dbProvider;
    }

    /**
     * Each call asks the Providers again, so a new DataVM receives whatever instance each
     * binding's scope supplies at that moment.
     */
    @Override
    public DataVM create(SavedStateHandle handle) {
        return new DataVM(handle, dataRepoProvider.get(), dataConfigProvider.get(), dbProvider.get());
    }
}
