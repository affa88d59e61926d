package app.di.viewmodel;

import app.net.request.UserInfoApi2;
import app.net.request.VipRequests;

public final class VIPVMFactoryCreator implements h.b.c<VIPVMFactory> {
  /**
   * User holder first, VIP holder second, stored unresolved.
   */
  public static VIPVMFactory newInstance(j.a.a<UserInfoApi2> userRepository,
      j.a.a<VipRequests> vipRepository) {
    return new VIPVMFactory(userRepository, vipRepository);
  }
}
