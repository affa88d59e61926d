package app.di.viewmodel;

import android.content.Context;

import app.net.request.AppRepository;
import app.net.request.PickerHelper;
import com.garnorix.viewmodels.activity.BootVM;

public final class BootVMFactory implements f.r.b.b<BootVM> {
  public final j.a.a<Context> context;

  public final j.a.a<AppRepository> bootRepository;

  /**
   * configRepository holds a PickerHelper. Wiring follows that type, not the field name.
   */
  public final j.a.a<PickerHelper> configRepository;

  public BootVMFactory(j.a.a<Context> context, j.a.a<AppRepository> bootRepository,
      j.a.a<PickerHelper> configRepository) {
    this.context = context;
    this.bootRepository = bootRepository;
    this.configRepository = configRepository;
  }

  @Override
  public BootVM a(f.t.a0 handle) {
    // Handle, context, boot, picker helper. All three get() calls are made per invocation.
    return new BootVM(handle, context.get(), bootRepository.get(), configRepository.get());
  }
}
