package app.di.viewmodel;

import app.net.request.UserInfoApi2;

public final class MyInvCodeVMFactoryCreator implements h.b.c<MyInvCodeVMFactory> {
  /**
   * Wraps the holder as given. Nothing is resolved until a() is called.
   */
  public static MyInvCodeVMFactory newInstance(j.a.a<UserInfoApi2> userRepository) {
    return new MyInvCodeVMFactory(userRepository);
  }
}
