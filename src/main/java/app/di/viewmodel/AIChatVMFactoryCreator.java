/*
 * Static newInstance wraps the two providers in a new AIChatVMFactory without calling them, so no
 * dependency is resolved until create runs.
 */
package app.di.viewmodel;

import app.net.request.ChatRepository;
import app.net.request.UserInfoApi2;

public abstract class AIChatVMFactoryCreator implements dagger.internal.Factory<AIChatVMFactory> {
  public static AIChatVMFactory newInstance(javax.inject.Provider<UserInfoApi2> userRepository,
      javax.inject.Provider<ChatRepository> aiChatRepository) {
    return new AIChatVMFactory(userRepository, aiChatRepository);
  }
}
