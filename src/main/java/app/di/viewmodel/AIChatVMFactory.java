package app.di.viewmodel;

import app.net.request.ChatRepository;
import app.net.request.UserInfoApi2;
import com.garnorix.viewmodels.activity.AIChatVM;

/**
 * Builds AIChatVM. Neither holder is read until a() runs.
 */
public final class AIChatVMFactory implements f.r.b.b<AIChatVM> {
  public final j.a.a<UserInfoApi2> userRepository;

  public final j.a.a<ChatRepository> aiChatRepository;

  public AIChatVMFactory(j.a.a<UserInfoApi2> userRepository,
      j.a.a<ChatRepository> aiChatRepository) {
    this.userRepository = userRepository;
    this.aiChatRepository = aiChatRepository;
  }

  @Override
  public AIChatVM a(f.t.a0 handle) {
    // The handle is not passed on. AIChatVM gets only the user result, then the chat result.
    return new AIChatVM(userRepository.get(), aiChatRepository.get());
  }
}
