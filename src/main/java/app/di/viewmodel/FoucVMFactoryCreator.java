/*
 * Static newInstance wraps the follow-repository provider in a FoucVMFactory without resolving it.
 */
package app.di.viewmodel;

import app.net.request.FollowRepository;

public abstract class FoucVMFactoryCreator implements dagger.internal.Factory<FoucVMFactory> {
  public static FoucVMFactory newInstance(javax.inject.Provider<FollowRepository> foucRepository) {
    return new FoucVMFactory(foucRepository);
  }
}
