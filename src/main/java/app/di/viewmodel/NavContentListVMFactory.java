/*
 * Creates NavContentListVM instances for Hilt. The ClientApiHolder provider stored at construction
 * is resolved on each create call and passed to the ViewModel after the saved-state handle.
 */
package app.di.viewmodel;

import app.net.request.ClientApiHolder;
import com.garnorix.viewmodels.activity.NavContentListVM;

public final class NavContentListVMFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<NavContentListVM> {
  public final javax.inject.Provider<ClientApiHolder> navRepository;

  public NavContentListVMFactory(javax.inject.Provider<ClientApiHolder> navRepository) {
    this.navRepository = navRepository;
  }

  @Override
  public NavContentListVM create(androidx.lifecycle.SavedStateHandle handle) {
    return new NavContentListVM(handle, navRepository.get());
  }
}
