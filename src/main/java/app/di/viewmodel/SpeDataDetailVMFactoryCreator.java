package app.di.viewmodel;

import app.net.request.InteractionRequest;
import app.net.request.MaterialApi2;
import app.net.request.UserInfoApi2;

public final class SpeDataDetailVMFactoryCreator implements h.b.c<SpeDataDetailVMFactory> {
  /**
   * Passes the user, spec and data holders straight through in constructor order, resolving none.
   */
  public static SpeDataDetailVMFactory newInstance(j.a.a<UserInfoApi2> userRepository,
      j.a.a<MaterialApi2> specRepository, j.a.a<InteractionRequest> dataRepository) {
    return new SpeDataDetailVMFactory(userRepository, specRepository, dataRepository);
  }
}
