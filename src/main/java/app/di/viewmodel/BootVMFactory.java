/*
 * Creates BootVM instances for Hilt's assisted ViewModel creation. Three providers are stored at
 * construction: an Android Context, the app repository and the picker helper. They are resolved
 * only when create runs.
 */
package app.di.viewmodel;

import android.content.Context;

import app.net.request.AppRepository;
import app.net.request.PickerHelper;
import com.garnorix.viewmodels.activity.BootVM;

public final class BootVMFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<BootVM> {
  public final javax.inject.Provider<Context> context;

  public final javax.inject.Provider<AppRepository> bootRepository;

  public final javax.inject.Provider<PickerHelper> configRepository;

  public BootVMFactory(javax.inject.Provider<Context> context, javax.inject.Provider<AppRepository> bootRepository,
      javax.inject.Provider<PickerHelper> configRepository) {
    this.context = context;
    this.bootRepository = bootRepository;
    this.configRepository = configRepository;
  }

  @Override
  public BootVM create(androidx.lifecycle.SavedStateHandle handle) {
    // The argument order must match BootVM's constructor: handle, context, then the two
    // repositories.
    return new BootVM(handle, context.get(), bootRepository.get(), configRepository.get());
  }
}
