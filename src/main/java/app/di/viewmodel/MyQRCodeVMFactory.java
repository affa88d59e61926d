/*
 * Creates MyQRCodeVM instances for Hilt. It stores a points-repository provider and a user
 * provider. Create resolves both on each call and passes them after the saved-state handle, points
 * first, to match the ViewModel constructor.
 */
package app.di.viewmodel;

import app.net.request.PointsRepository;
import app.net.request.UserInfoApi2;
import com.garnorix.viewmodels.activity.MyQRCodeVM;

public final class MyQRCodeVMFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<MyQRCodeVM> {
  public final javax.inject.Provider<PointsRepository> qrRepository;

  public final javax.inject.Provider<UserInfoApi2> userRepository;

  public MyQRCodeVMFactory(javax.inject.Provider<PointsRepository> qrRepository,
      javax.inject.Provider<UserInfoApi2> userRepository) {
    this.qrRepository = qrRepository;
    this.userRepository = userRepository;
  }

  @Override
  public MyQRCodeVM create(androidx.lifecycle.SavedStateHandle handle) {
    return new MyQRCodeVM(handle, qrRepository.get(), userRepository.get());
  }
}
