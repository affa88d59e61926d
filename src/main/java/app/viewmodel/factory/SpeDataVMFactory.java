/*
 * Creates SpeDataVM instances. The constructor keeps a MaterialRecommendApi Provider, and create
 * resolves it on each call and passes it after the SavedStateHandle, so lookup happens per
 * ViewModel.
 */
package app.viewmodel.factory;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.garnorix.viewmodels.fragment.SpeDataVM;

import app.net.request.MaterialRecommendApi;

import javax.inject.Provider;

public final class SpeDataVMFactory implements ViewModelAssistedFactory<SpeDataVM> {
    public final Provider<MaterialRecommendApi> speDataRepoProvider;

    public SpeDataVMFactory(Provider<MaterialRecommendApi> speDataRepoProvider) {
        this.speDataRepoProvider = speDataRepoProvider;
    }

    @Override
    public SpeDataVM create(SavedStateHandle handle) {
        return new SpeDataVM(handle, speDataRepoProvider.get());
    }
}
