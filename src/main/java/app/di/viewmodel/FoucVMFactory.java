/*
 * Creates FoucVM instances for Hilt: create resolves the follow-repository provider on each call
 * and passes the result, with the saved-state handle, to the ViewModel.
 */
package app.di.viewmodel;

import app.net.request.FollowRepository;
import com.garnorix.viewmodels.activity.FoucVM;

public final class FoucVMFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<FoucVM> {
  public final javax.inject.Provider<FollowRepository> foucRepository;

  public FoucVMFactory(javax.inject.Provider<FollowRepository> foucRepository) {
    this.foucRepository = foucRepository;
  }

  @Override
  public FoucVM create(androidx.lifecycle.SavedStateHandle handle) {
    return new FoucVM(handle, foucRepository.get());
  }
}
