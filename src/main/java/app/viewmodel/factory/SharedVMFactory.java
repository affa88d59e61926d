/*
 * Creates SharedVM instances. The constructor holds a ShardClickApi Provider, and each create call
 * resolves it and passes the result after the SavedStateHandle, so the API is fetched per
 * ViewModel.
 */
package app.viewmodel.factory;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.garnorix.viewmodels.fragment.SharedVM;

import app.net.request.ShardClickApi;

import javax.inject.Provider;

public final class SharedVMFactory implements ViewModelAssistedFactory<SharedVM> {
    public final Provider<ShardClickApi> sharedRepoProvider;

    public SharedVMFactory(Provider<ShardClickApi> sharedRepoProvider) {
        this.sharedRepoProvider = sharedRepoProvider;
    }

    @Override
    public SharedVM create(SavedStateHandle handle) {
        return new SharedVM(handle, sharedRepoProvider.get());
    }
}
