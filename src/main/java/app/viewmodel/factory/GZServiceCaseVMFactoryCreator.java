/*
 * The static newInstance builds a GZServiceCaseVMFactory from a Context Provider and a
 * ServiceRepository Provider. It forwards both unresolved, so lookup waits until create is called.
 */
package app.viewmodel.factory;

import android.content.Context;

import app.net.request.ServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public abstract class GZServiceCaseVMFactoryCreator implements Factory<GZServiceCaseVMFactory> {
    public static GZServiceCaseVMFactory newInstance(Provider<Context> contextProvider, Provider<ServiceRepository> serviceRepoProvider) {
        return new GZServiceCaseVMFactory(contextProvider, serviceRepoProvider);
    }
}
