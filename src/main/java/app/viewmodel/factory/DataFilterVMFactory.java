/*
 * Creates DataFilterVM instances for the saved-state ViewModel path. The constructor keeps a
 * ClientMethodHolder Provider and a TagListRequest Provider, and create calls get on each only
 * when a ViewModel is requested.
 */
package app.viewmodel.factory;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.garnorix.viewmodels.fragment.DataFilterVM;

import app.net.request.ClientMethodHolder;
import app.net.request.TagListRequest;

import javax.inject.Provider;

public final class DataFilterVMFactory implements ViewModelAssistedFactory<DataFilterVM> {
    public final Provider<ClientMethodHolder> dataFilterRepoProvider;

    public final Provider<TagListRequest> tagRepoProvider;

    public DataFilterVMFactory(Provider<ClientMethodHolder> dataFilterRepoProvider, Provider<TagListRequest> tagRepoProvider) {
        this.dataFilterRepoProvider = dataFilterRepoProvider;
        this.tagRepoProvider = tagRepoProvider;
    }

    /**
     * The handle comes first, then the two resolved dependencies, matching DataFilterVM's
     * parameter order.
     */
    @Override
    public DataFilterVM create(SavedStateHandle handle) {
        return new DataFilterVM(handle, dataFilterRepoProvider.get(), tagRepoProvider.get());
    }
}
