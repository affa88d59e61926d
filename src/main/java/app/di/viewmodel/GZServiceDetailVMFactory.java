package app.di.viewmodel;

import android.content.Context;

import app.net.request.ServiceRepository;
import com.garnorix.viewmodels.activity.GZServiceDetailVM;

/**
 * Context comes in as a holder, like the repositories, and is read only in a().
 */
public final class GZServiceDetailVMFactory implements f.r.b.b<GZServiceDetailVM> {
  public final j.a.a<Context> context;

  public final j.a.a<ServiceRepository> gzServiceRepository;

  public GZServiceDetailVMFactory(j.a.a<Context> context,
      j.a.a<ServiceRepository> gzServiceRepository) {
    this.context = context;
    this.gzServiceRepository = gzServiceRepository;
  }

  @Override
  public GZServiceDetailVM a(f.t.a0 handle) {
    // Handle, then context, then service repository, with each get() made per call.
    return new GZServiceDetailVM(handle, context.get(), gzServiceRepository.get());
  }
}
