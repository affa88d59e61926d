/*
 * Static newInstance builds a MyQRCodeVMFactory from the points and user providers in that order,
 * and leaves both unresolved until create.
 */
package app.di.viewmodel;

import app.net.request.PointsRepository;
import app.net.request.UserInfoApi2;

public abstract class MyQRCodeVMFactoryCreator implements dagger.internal.Factory<MyQRCodeVMFactory> {
  public static MyQRCodeVMFactory newInstance(javax.inject.Provider<PointsRepository> qrRepository,
      javax.inject.Provider<UserInfoApi2> userRepository) {
    return new MyQRCodeVMFactory(qrRepository, userRepository);
  }
}
