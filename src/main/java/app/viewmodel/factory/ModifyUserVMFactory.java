/*
 * Creates ModifyUserVM instances with the SavedStateHandle plus five dependencies: an Android
 * Context, a UserInfoApi, a UserInfoApi2, an ImageUploader and a PickerHelper. The constructor
 * only stores their Providers, and create resolves each once per call in that order. Nothing is
 * looked up before a ViewModel is requested.
 */
package app.viewmodel.factory;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.garnorix.viewmodels.fragment.ModifyUserVM;

import app.net.request.UserInfoApi;
import app.net.request.UserInfoApi2;
import app.net.request.ImageUploader;
import app.net.request.PickerHelper;

import javax.inject.Provider;

public final class ModifyUserVMFactory implements ViewModelAssistedFactory<ModifyUserVM> {
    public final Provider<Context> contextProvider;

    public final Provider<UserInfoApi> accountRepoProvider;

    public final Provider<UserInfoApi2> userRepoProvider;

    public final Provider<ImageUploader> serviceRepoProvider;

    public final Provider<PickerHelper> prefsProvider;

    public ModifyUserVMFactory(Provider<Context> contextProvider, Provider<UserInfoApi> accountRepoProvider, Provider<UserInfoApi2> userRepoProvider, Provider<ImageUploader> serviceRepoProvider, Provider<PickerHelper> prefsProvider) {
        this.contextProvider = contextProvider;
        this.accountRepoProvider = accountRepoProvider;
        this.userRepoProvider = userRepoProvider;
        this.serviceRepoProvider = serviceRepoProvider;
        this.prefsProvider = prefsProvider;
    }

    /**
     * UserInfoApi and UserInfoApi2 are separate types in adjacent slots. The order here must track
     * ModifyUserVM's parameter list.
     */
    @Override
    public ModifyUserVM create(SavedStateHandle handle) {
        return new ModifyUserVM(handle, contextProvider.get(), accountRepoProvider.get(), userRepoProvider.get(), serviceRepoProvider.get(), prefsProvider.get());
    }
}
