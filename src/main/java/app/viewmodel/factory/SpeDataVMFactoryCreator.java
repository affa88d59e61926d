/*
 * The static newInstance wraps a MaterialRecommendApi Provider in a SpeDataVMFactory. The Provider
 * stays unresolved until create is called.
 */
package app.viewmodel.factory;

import app.net.request.MaterialRecommendApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public abstract class SpeDataVMFactoryCreator implements Factory<SpeDataVMFactory> {
    public static SpeDataVMFactory newInstance(Provider<MaterialRecommendApi> speDataRepoProvider) {
        return new SpeDataVMFactory(speDataRepoProvider);
    }
}
