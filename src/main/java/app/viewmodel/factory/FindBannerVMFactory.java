/*
 * Creates FindBannerVM instances. The constructor stores a ClientApiHolder Provider, and each
 * create call resolves it and passes the result after the SavedStateHandle, so the holder is
 * fetched per ViewModel.
 */
package app.viewmodel.factory;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.garnorix.viewmodels.fragment.FindBannerVM;

import app.net.request.ClientApiHolder;

import javax.inject.Provider;

public final class FindBannerVMFactory implements ViewModelAssistedFactory<FindBannerVM> {
    public final Provider<ClientApiHolder> bannerRepoProvider;

    public FindBannerVMFactory(Provider<ClientApiHolder> bannerRepoProvider) {
        this.bannerRepoProvider = bannerRepoProvider;
    }

    @Override
    public FindBannerVM create(SavedStateHandle handle) {
        return new FindBannerVM(handle, bannerRepoProvider.get());
    }
}
