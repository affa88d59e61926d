/*
 * Creates a DyVM from the SavedStateHandle plus one SearchClientHolder. create obtains the holder
 * from the stored Provider on each call rather than when the factory is constructed.
 */
package app.viewmodel.factory;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.garnorix.viewmodels.fragment.DyVM;

import app.net.request.SearchClientHolder;

import javax.inject.Provider;

public final class DyVMFactory implements ViewModelAssistedFactory<DyVM> {
    public final Provider<SearchClientHolder> dyRepoProvider;

    public DyVMFactory(Provider<SearchClientHolder> dyRepoProvider) {
        this.dyRepoProvider = dyRepoProvider;
    }

    @Override
    public DyVM create(SavedStateHandle handle) {
        return new DyVM(handle, dyRepoProvider.get());
    }
}
