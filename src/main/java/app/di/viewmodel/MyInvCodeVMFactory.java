/*
 * Creates MyInvCodeVM instances for Hilt: each create call resolves the user provider and passes
 * the result, with the saved-state handle, to the ViewModel.
 */
package app.di.viewmodel;

import app.net.request.UserInfoApi2;
import com.garnorix.viewmodels.activity.MyInvCodeVM;

public final class MyInvCodeVMFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<MyInvCodeVM> {
  public final javax.inject.Provider<UserInfoApi2> userRepository;

  public MyInvCodeVMFactory(javax.inject.Provider<UserInfoApi2> userRepository) {
    this.userRepository = userRepository;
  }

  @Override
  public MyInvCodeVM create(androidx.lifecycle.SavedStateHandle handle) {
    return new MyInvCodeVM(handle, userRepository.get());
  }
}
