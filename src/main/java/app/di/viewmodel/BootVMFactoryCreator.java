package app.di.viewmodel;

import android.content.Context;

import app.net.request.AppRepository;
import app.net.request.PickerHelper;

public final class BootVMFactoryCreator implements h.b.c<BootVMFactory> {
  /**
   * Passes the context, boot and picker holders through in constructor order, unresolved.
   */
  public static BootVMFactory newInstance(j.a.a<Context> context,
      j.a.a<AppRepository> bootRepository, j.a.a<PickerHelper> configRepository) {
    return new BootVMFactory(context, bootRepository, configRepository);
  }
}
