/*
 * Creates GZServiceVM instances for Hilt from the same two inputs as the detail factory: a Context
 * and a service repository. Both are resolved on each create call and passed after the saved-state
 * handle.
 */
package app.di.viewmodel;

import android.content.Context;

import app.net.request.ServiceRepository;
import com.garnorix.viewmodels.activity.GZServiceVM;

public final class GZServiceVMFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<GZServiceVM> {
  public final javax.inject.Provider<Context> context;

  public final javax.inject.Provider<ServiceRepository> gzServiceRepository;

  public GZServiceVMFactory(javax.inject.Provider<Context> context,
      javax.inject.Provider<ServiceRepository> gzServiceRepository) {
    this.context = context;
    this.gzServiceRepository = gzServiceRepository;
  }

  @Override
  public GZServiceVM create(androidx.lifecycle.SavedStateHandle handle) {
    return new GZServiceVM(handle, context.get(), gzServiceRepository.get());
  }
}
