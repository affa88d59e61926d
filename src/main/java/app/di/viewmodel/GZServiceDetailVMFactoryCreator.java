/*
 * Static newInstance builds a GZServiceDetailVMFactory from the context and service providers, in
 * that order, and leaves their resolution to create.
 */
package app.di.viewmodel;

import android.content.Context;

import app.net.request.ServiceRepository;

public abstract class GZServiceDetailVMFactoryCreator implements dagger.internal.Factory<GZServiceDetailVMFactory> {
  public static GZServiceDetailVMFactory newInstance(javax.inject.Provider<Context> context,
      javax.inject.Provider<ServiceRepository> gzServiceRepository) {
    return new GZServiceDetailVMFactory(context, gzServiceRepository);
  }
}
