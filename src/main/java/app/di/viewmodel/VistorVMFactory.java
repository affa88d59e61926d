/*
 * Creates VistorVM instances for Hilt: each create call resolves the FollowRequests provider and
 * passes it, with the saved-state handle, to the ViewModel.
 */
package app.di.viewmodel;

import app.net.request.FollowRequests;
import com.garnorix.viewmodels.activity.VistorVM;

public final class VistorVMFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<VistorVM> {
  public final javax.inject.Provider<FollowRequests> visitorRepository;

  public VistorVMFactory(javax.inject.Provider<FollowRequests> visitorRepository) {
    this.visitorRepository = visitorRepository;
  }

  @Override
  public VistorVM create(androidx.lifecycle.SavedStateHandle handle) {
    return new VistorVM(handle, visitorRepository.get());
  }
}
