/*
 * Creates GZServiceListVM instances from the SavedStateHandle, an Android Context and a
 * ServiceRepository. The factory holds only Providers; create calls get on the Context Provider
 * and then the repository Provider, so both are fetched afresh for every ViewModel built.
 */
package app.viewmodel.factory;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.garnorix.viewmodels.fragment.GZServiceListVM;

import app.net.request.ServiceRepository;

import javax.inject.Provider;

public final class GZServiceListVMFactory implements ViewModelAssistedFactory<GZServiceListVM> {
    public final Provider<Context> contextProvider;

    public final Provider<ServiceRepository> serviceRepoProvider;

    public GZServiceListVMFactory(Provider<Context> contextProvider, Provider<ServiceRepository> serviceRepoProvider) {
        this.contextProvider = contextProvider;
        this.serviceRepoProvider = serviceRepoProvider;
    }

    @Override
    public GZServiceListVM create(SavedStateHandle handle) {
        return new GZServiceListVM(handle, contextProvider.get(), serviceRepoProvider.get());
    }
}
