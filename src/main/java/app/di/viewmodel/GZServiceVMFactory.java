package app.di.viewmodel;

import android.content.Context;

import app.net.request.ServiceRepository;
import com.garnorix.viewmodels.activity.GZServiceVM;

/**
 * Takes the same holders as GZServiceDetailVMFactory but builds GZServiceVM.
 */
public final class GZServiceVMFactory implements f.r.b.b<GZServiceVM> {
  public final j.a.a<Context> context;

  public final j.a.a<ServiceRepository> gzServiceRepository;

  public GZServiceVMFactory(j.a.a<Context> context,
      j.a.a<ServiceRepository> gzServiceRepository) {
    this.context = context;
    this.gzServiceRepository = gzServiceRepository;
  }

  @Override
  public GZServiceVM a(f.t.a0 handle) {
    // Handle, context, service repository. get() runs on each call.
    return new GZServiceVM(handle, context.get(), gzServiceRepository.get());
  }
}
