package app.di.viewmodel;

import app.net.request.PointsRepository;
import app.net.request.UserInfoApi2;
import com.garnorix.viewmodels.activity.MyQRCodeVM;

public final class MyQRCodeVMFactory implements f.r.b.b<MyQRCodeVM> {
  public final j.a.a<PointsRepository> qrRepository;

  public final j.a.a<UserInfoApi2> userRepository;

  public MyQRCodeVMFactory(j.a.a<PointsRepository> qrRepository,
      j.a.a<UserInfoApi2> userRepository) {
    this.qrRepository = qrRepository;
    this.userRepository = userRepository;
  }

  @Override
  public MyQRCodeVM a(f.t.a0 handle) {
    // qrRepository is a PointsRepository. It goes after the handle and before the user repository,
    // and both are resolved here.
    return new MyQRCodeVM(handle, qrRepository.get(), userRepository.get());
  }
}
