/*
 * The static newInstance builds a RecomVMFactory from the QaRepository, QaRequest and QaApi
 * Providers. It keeps that order and does not call get on any of them.
 */
package app.viewmodel.factory;

import app.net.request.QaApi;
import app.net.request.QaRequest;
import app.net.request.QaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public abstract class RecomVMFactoryCreator implements Factory<RecomVMFactory> {

    public static RecomVMFactory newInstance(Provider<QaRepository> recomRepoProvider, Provider<QaRequest> homeRepoProvider, Provider<QaApi> articleRepoProvider) {
        return new RecomVMFactory(recomRepoProvider, homeRepoProvider, articleRepoProvider);
    }
}
