/*
 * Static newInstance builds a VIPVMFactory from the user and VIP providers in that order, without
 * calling either.
 */
package app.di.viewmodel;

import app.net.request.UserInfoApi2;
import app.net.request.VipRequests;

public abstract class VIPVMFactoryCreator implements dagger.internal.Factory<VIPVMFactory> {
  public static VIPVMFactory newInstance(javax.inject.Provider<UserInfoApi2> userRepository,
      javax.inject.Provider<VipRequests> vipRepository) {
    return new VIPVMFactory(userRepository, vipRepository);
  }
}
