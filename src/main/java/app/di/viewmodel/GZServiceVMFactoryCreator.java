/*
 * Static newInstance wraps the context and service providers, in that order, in a new
 * GZServiceVMFactory, and resolves neither of them here.
 */
package app.di.viewmodel;

import android.content.Context;

import app.net.request.ServiceRepository;

public abstract class GZServiceVMFactoryCreator implements dagger.internal.Factory<GZServiceVMFactory> {
  public static GZServiceVMFactory newInstance(javax.inject.Provider<Context> context,
      javax.inject.Provider<ServiceRepository> gzServiceRepository) {
    return new GZServiceVMFactory(context, gzServiceRepository);
  }
}
