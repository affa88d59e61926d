package app.di.viewmodel;

import app.net.request.InteractionRequest;
import app.net.request.MaterialApi2;
import app.net.request.UserInfoApi2;
import com.garnorix.viewmodels.activity.SpeDataDetailVM;

/**
 * Keeps three holders and resolves none of them until a().
 */
public final class SpeDataDetailVMFactory implements f.r.b.b<SpeDataDetailVM> {
  public final j.a.a<UserInfoApi2> userRepository;

  public final j.a.a<MaterialApi2> specRepository;

  public final j.a.a<InteractionRequest> dataRepository;

  public SpeDataDetailVMFactory(j.a.a<UserInfoApi2> userRepository,
      j.a.a<MaterialApi2> specRepository, j.a.a<InteractionRequest> dataRepository) {
    this.userRepository = userRepository;
    this.specRepository = specRepository;
    this.dataRepository = dataRepository;
  }

  @Override
  public SpeDataDetailVM a(f.t.a0 handle) {
    // Arguments go handle, user, spec, data. All three get() calls happen here, in that order, on
    // each call.
    return new SpeDataDetailVM(handle, userRepository.get(), specRepository.get(), dataRepository.get());
  }
}
