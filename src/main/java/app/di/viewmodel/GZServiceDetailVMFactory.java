/*
 * Creates GZServiceDetailVM instances for Hilt. A Context provider and a service-repository
 * provider are stored at construction. Each create call resolves both and passes them after the
 * saved-state handle, so every ViewModel gets its own lookup.
 */
package app.di.viewmodel;

import android.content.Context;

import app.net.request.ServiceRepository;
import com.garnorix.viewmodels.activity.GZServiceDetailVM;

public final class GZServiceDetailVMFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<GZServiceDetailVM> {
  public final javax.inject.Provider<Context> context;

  public final javax.inject.Provider<ServiceRepository> gzServiceRepository;

  public GZServiceDetailVMFactory(javax.inject.Provider<Context> context,
      javax.inject.Provider<ServiceRepository> gzServiceRepository) {
    this.context = context;
    this.gzServiceRepository = gzServiceRepository;
  }

  @Override
  public GZServiceDetailVM create(androidx.lifecycle.SavedStateHandle handle) {
    return new GZServiceDetailVM(handle, context.get(), gzServiceRepository.get());
  }
}
