/*
 * Creates SpeDataDetailVM instances for Hilt. Providers for the user API, a MaterialApi2 and an
 * InteractionRequest are stored at construction. Each create call resolves all three and passes
 * them after the saved-state handle.
 */
package app.di.viewmodel;

import app.net.request.InteractionRequest;
import app.net.request.MaterialApi2;
import app.net.request.UserInfoApi2;
import com.garnorix.viewmodels.activity.SpeDataDetailVM;

public final class SpeDataDetailVMFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<SpeDataDetailVM> {
  public final javax.inject.Provider<UserInfoApi2> userRepository;

  public final javax.inject.Provider<MaterialApi2> specRepository;

  public final javax.inject.Provider<InteractionRequest> dataRepository;

  public SpeDataDetailVMFactory(javax.inject.Provider<UserInfoApi2> userRepository,
      javax.inject.Provider<MaterialApi2> specRepository, javax.inject.Provider<InteractionRequest> dataRepository) {
    this.userRepository = userRepository;
    this.specRepository = specRepository;
    this.dataRepository = dataRepository;
  }

  @Override
  public SpeDataDetailVM create(androidx.lifecycle.SavedStateHandle handle) {
    // The three get calls run in argument order, user, then spec, then data, matching the
    // ViewModel constructor.
    return new SpeDataDetailVM(handle, userRepository.get(), specRepository.get(), dataRepository.get());
  }
}
