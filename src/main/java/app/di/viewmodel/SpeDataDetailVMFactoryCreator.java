/*
 * Static newInstance builds a SpeDataDetailVMFactory from the user, MaterialApi2 and
 * InteractionRequest providers, in that order, and stores them without resolving any of them.
 */
package app.di.viewmodel;

import app.net.request.InteractionRequest;
import app.net.request.MaterialApi2;
import app.net.request.UserInfoApi2;

public abstract class SpeDataDetailVMFactoryCreator implements dagger.internal.Factory<SpeDataDetailVMFactory> {
  public static SpeDataDetailVMFactory newInstance(javax.inject.Provider<UserInfoApi2> userRepository,
      javax.inject.Provider<MaterialApi2> specRepository, javax.inject.Provider<InteractionRequest> dataRepository) {
    return new SpeDataDetailVMFactory(userRepository, specRepository, dataRepository);
  }
}
