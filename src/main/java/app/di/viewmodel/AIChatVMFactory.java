/*
 * Builds AIChatVM instances for Hilt's assisted ViewModel creation. The constructor stores two
 * providers, and each create call pulls one user dependency and one chat dependency from them and
 * hands both to the ViewModel.
 */
package app.di.viewmodel;

import app.net.request.ChatRepository;
import app.net.request.UserInfoApi2;
import com.garnorix.viewmodels.activity.AIChatVM;

public final class AIChatVMFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<AIChatVM> {
  public final javax.inject.Provider<UserInfoApi2> userRepository;

  public final javax.inject.Provider<ChatRepository> aiChatRepository;

  public AIChatVMFactory(javax.inject.Provider<UserInfoApi2> userRepository,
      javax.inject.Provider<ChatRepository> aiChatRepository) {
    this.userRepository = userRepository;
    this.aiChatRepository = aiChatRepository;
  }

  @Override
  public AIChatVM create(androidx.lifecycle.SavedStateHandle handle) {
    // The saved-state handle is not forwarded, because AIChatVM takes only the two resolved
    // dependencies.
    return new AIChatVM(userRepository.get(), aiChatRepository.get());
  }
}
