/*
 * Creates ScanQRCodeVM instances for Hilt: each create call resolves the UserService provider and
 * passes it, with the saved-state handle, to the ViewModel.
 */
package app.di.viewmodel;

import app.net.request.UserService;
import com.garnorix.viewmodels.activity.ScanQRCodeVM;

public final class ScanQRCodeVMFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<ScanQRCodeVM> {
  public final javax.inject.Provider<UserService> loginRepository;

  public ScanQRCodeVMFactory(javax.inject.Provider<UserService> loginRepository) {
    this.loginRepository = loginRepository;
  }

  @Override
  public ScanQRCodeVM create(androidx.lifecycle.SavedStateHandle handle) {
    return new ScanQRCodeVM(handle, loginRepository.get());
  }
}
