package app.di.viewmodel;

import android.content.Context;

import app.net.request.ServiceRepository;

public final class GZServiceVMFactoryCreator implements h.b.c<GZServiceVMFactory> {
  /**
   * Stores the context and service holders unresolved, context first.
   */
  public static GZServiceVMFactory newInstance(j.a.a<Context> context,
      j.a.a<ServiceRepository> gzServiceRepository) {
    return new GZServiceVMFactory(context, gzServiceRepository);
  }
}
