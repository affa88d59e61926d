/*
 * Creates MyRepVM instances for Hilt: the QaPagingRequest provider is resolved on each create call
 * and passed, with the saved-state handle, to the ViewModel.
 */
package app.di.viewmodel;

import app.net.request.QaPagingRequest;
import com.garnorix.viewmodels.activity.MyRepVM;

public final class MyRepVMFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<MyRepVM> {
  public final javax.inject.Provider<QaPagingRequest> repRepository;

  public MyRepVMFactory(javax.inject.Provider<QaPagingRequest> repRepository) {
    this.repRepository = repRepository;
  }

  @Override
  public MyRepVM create(androidx.lifecycle.SavedStateHandle handle) {
    return new MyRepVM(handle, repRepository.get());
  }
}
