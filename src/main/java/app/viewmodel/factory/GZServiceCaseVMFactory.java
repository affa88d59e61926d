/*
 * Creates GZServiceCaseVM instances, giving each the SavedStateHandle, an Android Context and a
 * ServiceRepository. The two Providers are stored at construction and only resolved inside create.
 * Each ViewModel therefore receives the instances the bindings supply at that moment, Context
 * first and repository second.
 */
package app.viewmodel.factory;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.garnorix.viewmodels.fragment.GZServiceCaseVM;

import app.net.request.ServiceRepository;

import javax.inject.Provider;

public final class GZServiceCaseVMFactory implements ViewModelAssistedFactory<GZServiceCaseVM> {
    public final Provider<Context> contextProvider;

    public final Provider<ServiceRepository> serviceRepoProvider;

    public GZServiceCaseVMFactory(Provider<Context> contextProvider, Provider<ServiceRepository> serviceRepoProvider) {
        this.contextProvider = contextProvider;
        this.serviceRepoProvider = serviceRepoProvider;
    }

    @Override
    public GZServiceCaseVM create(SavedStateHandle handle) {
        return new GZServiceCaseVM(handle, contextProvider.get(), serviceRepoProvider.get());
    }
}
