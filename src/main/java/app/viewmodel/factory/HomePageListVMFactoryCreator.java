/*
 * The static newInstance builds a HomePageListVMFactory from Providers for QaRepository, QaApi,
 * QaRequest, QaListRequest2 and TagListRequest. It passes them in that same order without calling
 * get, so none of the five dependencies is obtained until create runs.
 */
package app.viewmodel.factory;

import app.net.request.QaRepository;
import app.net.request.QaApi;
import app.net.request.QaRequest;
import app.net.request.QaListRequest2;
import app.net.request.TagListRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

public abstract class HomePageListVMFactoryCreator implements Factory<HomePageListVMFactory> {
    public static HomePageListVMFactory newInstance(Provider<QaRepository> homeRepoProvider, Provider<QaApi> articleRepoProvider, Provider<QaRequest> configRepoProvider, Provider<QaListRequest2> tagsRepoProvider, Provider<TagListRequest> userRepoProvider) {
        return new HomePageListVMFactory(homeRepoProvider, articleRepoProvider, configRepoProvider, tagsRepoProvider, userRepoProvider);
    }
}
