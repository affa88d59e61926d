package app.di.viewmodel;

import android.content.Context;

import app.net.request.ServiceRepository;

public final class GZServiceDetailVMFactoryCreator implements h.b.c<GZServiceDetailVMFactory> {
  /**
   * Context holder first, service holder second. Both are stored unresolved.
   */
  public static GZServiceDetailVMFactory newInstance(j.a.a<Context> context,
      j.a.a<ServiceRepository> gzServiceRepository) {
    return new GZServiceDetailVMFactory(context, gzServiceRepository);
  }
}
