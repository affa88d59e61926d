/*
 * Static newInstance passes the context, boot and config providers straight to a new BootVMFactory
 * in that order, and none of them is called until the factory creates a ViewModel.
 */
package app.di.viewmodel;

import android.content.Context;

import app.net.request.AppRepository;
import app.net.request.PickerHelper;

public abstract class BootVMFactoryCreator implements dagger.internal.Factory<BootVMFactory> {
  public static BootVMFactory newInstance(javax.inject.Provider<Context> context,
      javax.inject.Provider<AppRepository> bootRepository, javax.inject.Provider<PickerHelper> configRepository) {
    return new BootVMFactory(context, bootRepository, configRepository);
  }
}
