/*
 * Creates HomePageListVM objects from five Providers, for QaRepository, QaApi, QaRequest,
 * QaListRequest2 and TagListRequest. The constructor stores them and create resolves them in that
 * order. create accepts the SavedStateHandle required by the ViewModelAssistedFactory contract but
 * does not forward it, since the HomePageListVM constructor called here takes only the five
 * dependencies.
 */
package app.viewmodel.factory;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.garnorix.viewmodels.fragment.HomePageListVM;

import app.net.request.QaRepository;
import app.net.request.QaApi;
import app.net.request.QaRequest;
import app.net.request.QaListRequest2;
import app.net.request.TagListRequest;

import javax.inject.Provider;

public final class HomePageListVMFactory implements ViewModelAssistedFactory<HomePageListVM> {
    public final Provider<QaRepository> homeRepoProvider;

    public final Provider<QaApi> articleRepoProvider;

    public final Provider<QaRequest> configRepoProvider;

    public final Provider<QaListRequest2> tagsRepoProvider;

    public final Provider<TagListRequest> userRepoProvider;

    public HomePageListVMFactory(Provider<QaRepository> homeRepoProvider, Provider<QaApi> articleRepoProvider, Provider<QaRequest> configRepoProvider, Provider<QaListRequest2> tagsRepoProvider, Provider<TagListRequest> userRepoProvider) {
        this.homeRepoProvider = homeRepoProvider;
        this.articleRepoProvider = articleRepoProvider;
        this.configRepoProvider = configRepoProvider;
        this.tagsRepoProvider = tagsRepoProvider;
        this.userRepoProvider = userRepoProvider;
    }

    /**
     * The handle parameter goes unused; only the five Provider results are passed, in field order.
     */
    @Override
    public HomePageListVM create(SavedStateHandle handle) {
        return new HomePageListVM(homeRepoProvider.get(), articleRepoProvider.get(), configRepoProvider.get(), tagsRepoProvider.get(), userRepoProvider.get());
    }
}
