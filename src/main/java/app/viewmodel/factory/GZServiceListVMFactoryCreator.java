/*
 * The static newInstance builds a GZServiceListVMFactory by forwarding the Context and
 * ServiceRepository Providers unchanged. Neither is resolved before the factory's create runs.
 */
package app.viewmodel.factory;

import android.content.Context;

import app.net.request.ServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public abstract class GZServiceListVMFactoryCreator implements Factory<GZServiceListVMFactory> {
    public static GZServiceListVMFactory newInstance(Provider<Context> contextProvider, Provider<ServiceRepository> serviceRepoProvider) {
        return new GZServiceListVMFactory(contextProvider, serviceRepoProvider);
    }
}
