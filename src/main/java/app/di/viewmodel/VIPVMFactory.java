/*
 * Creates VIPVM instances for Hilt: the user and VIP providers are stored at construction and
 * resolved on each create call.
 */
package app.di.viewmodel;

import app.net.request.UserInfoApi2;
import app.net.request.VipRequests;
import com.garnorix.viewmodels.activity.VIPVM;

public final class VIPVMFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<VIPVM> {
  public final javax.inject.Provider<UserInfoApi2> userRepository;

  public final javax.inject.Provider<VipRequests> vipRepository;

  public VIPVMFactory(javax.inject.Provider<UserInfoApi2> userRepository,
      javax.inject.Provider<VipRequests> vipRepository) {
    this.userRepository = userRepository;
    this.vipRepository = vipRepository;
  }

  @Override
  public VIPVM create(androidx.lifecycle.SavedStateHandle handle) {
    // The saved-state handle is not forwarded, because VIPVM receives only the two resolved
    // dependencies, user first.
    return new VIPVM(userRepository.get(), vipRepository.get());
  }
}
