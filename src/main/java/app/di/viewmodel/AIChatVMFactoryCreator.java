package app.di.viewmodel;

import app.net.request.ChatRepository;
import app.net.request.UserInfoApi2;

public final class AIChatVMFactoryCreator implements h.b.c<AIChatVMFactory> {
  /**
   * Passes both holders on unchanged, user first, then chat.
   */
  public static AIChatVMFactory newInstance(j.a.a<UserInfoApi2> userRepository,
      j.a.a<ChatRepository> aiChatRepository) {
    return new AIChatVMFactory(userRepository, aiChatRepository);
  }
}
