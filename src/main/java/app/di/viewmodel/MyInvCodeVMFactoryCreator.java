/*
 * Static newInstance wraps the user provider in a new MyInvCodeVMFactory, and the provider is not
 * called here.
 */
package app.di.viewmodel;

import app.net.request.UserInfoApi2;

public abstract class MyInvCodeVMFactoryCreator implements dagger.internal.Factory<MyInvCodeVMFactory> {
  public static MyInvCodeVMFactory newInstance(javax.inject.Provider<UserInfoApi2> userRepository) {
    return new MyInvCodeVMFactory(userRepository);
  }
}
