/*
 * Creates KingKongVM instances. The constructor stores a ClientServiceHolder Provider, and create
 * resolves it on every call and passes it after the SavedStateHandle, so the holder is fetched per
 * ViewModel.
 */
package app.viewmodel.factory;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.garnorix.viewmodels.fragment.KingKongVM;

import app.net.request.ClientServiceHolder;

import javax.inject.Provider;

public final class KingKongVMFactory implements ViewModelAssistedFactory<KingKongVM> {
    public final Provider<ClientServiceHolder> kingKongRepoProvider;

    public KingKongVMFactory(Provider<ClientServiceHolder> kingKongRepoProvider) {
        this.kingKongRepoProvider = kingKongRepoProvider;
    }

    @Override
    public KingKongVM create(SavedStateHandle handle) {
        return new KingKongVM(handle, kingKongRepoProvider.get());
    }
}
