/*
 * Creates RecomVM instances. The constructor stores Providers for QaRepository, QaRequest and
 * QaApi, and create resolves them in that order after the SavedStateHandle. HomePageListVMFactory
 * passes QaApi before QaRequest instead; each factory follows its own ViewModel's constructor.
 */
package app.viewmodel.factory;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.garnorix.viewmodels.fragment.RecomVM;

import app.net.request.QaApi;
import app.net.request.QaRequest;
import app.net.request.QaRepository;

import javax.inject.Provider;

public final class RecomVMFactory implements ViewModelAssistedFactory<RecomVM> {
    public final Provider<QaRepository> recomRepoProvider;
    public final Provider<QaRequest> homeRepoProvider;
    public final Provider<QaApi> articleRepoProvider;

    public RecomVMFactory(Provider<QaRepository> recomRepoProvider, Provider<QaRequest> homeRepoProvider, Provider<QaApi> articleRepoProvider) {
        this.recomRepoProvider = recomRepoProvider;
        this.homeRepoProvider = homeRepoProvider;
        this.articleRepoProvider = articleRepoProvider;
    }

    @Override
    public RecomVM create(SavedStateHandle handle) {
        return new RecomVM(handle, recomRepoProvider.get(), homeRepoProvider.get(), articleRepoProvider.get());
    }
}
