/*
 * Creates NavBannerVM instances. The constructor keeps a ClientApiHolder Provider, and each create
 * call resolves it and passes the result after the SavedStateHandle, so the holder is fetched per
 * ViewModel.
 */
package app.viewmodel.factory;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.garnorix.viewmodels.fragment.NavBannerVM;

import app.net.request.ClientApiHolder;

import javax.inject.Provider;

public final class NavBannerVMFactory implements ViewModelAssistedFactory<NavBannerVM> {
    public final Provider<ClientApiHolder> navBannerRepoProvider;

    public NavBannerVMFactory(Provider<ClientApiHolder> navBannerRepoProvider) {
        this.navBannerRepoProvider = navBannerRepoProvider;
    }

    @Override
    public NavBannerVM create(SavedStateHandle handle) {
        return new NavBannerVM(handle, navBannerRepoProvider.get());
    }
}
