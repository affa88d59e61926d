package app.di.viewmodel;

import app.net.request.PointsRepository;
import app.net.request.UserInfoApi2;

public final class MyQRCodeVMFactoryCreator implements h.b.c<MyQRCodeVMFactory> {
  /**
   * Points holder first, user holder second, matching the constructor.
   */
  public static MyQRCodeVMFactory newInstance(j.a.a<PointsRepository> qrRepository,
      j.a.a<UserInfoApi2> userRepository) {
    return new MyQRCodeVMFactory(qrRepository, userRepository);
  }
}
