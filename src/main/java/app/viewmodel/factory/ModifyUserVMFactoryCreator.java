/*
 * The static newInstance builds a ModifyUserVMFactory from Providers for Context, UserInfoApi,
 * UserInfoApi2, ImageUploader and PickerHelper. It passes them in that order without calling get,
 * so each dependency is resolved only when the factory creates a ModifyUserVM.
 */
package app.viewmodel.factory;

import android.content.Context;

import app.net.request.UserInfoApi;
import app.net.request.UserInfoApi2;
import app.net.request.ImageUploader;
import app.net.request.PickerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public abstract class ModifyUserVMFactoryCreator implements Factory<ModifyUserVMFactory> {
    public static ModifyUserVMFactory newInstance(Provider<Context> contextProvider, Provider<UserInfoApi> accountRepoProvider, Provider<UserInfoApi2> userRepoProvider, Provider<ImageUploader> serviceRepoProvider, Provider<PickerHelper> prefsProvider) {
        return new ModifyUserVMFactory(contextProvider, accountRepoProvider, userRepoProvider, serviceRepoProvider, prefsProvider);
    }
}
