package app.di.viewmodel;

import app.net.request.UserService;
import com.garnorix.viewmodels.activity.ScanQRCodeVM;

public final class ScanQRCodeVMFactory implements f.r.b.b<ScanQRCodeVM> {
  public final j.a.a<UserService> loginRepository;

  public ScanQRCodeVMFactory(j.a.a<UserService> loginRepository) {
    this.loginRepository = loginRepository;
  }

  @Override
  public ScanQRCodeVM a(f.t.a0 handle) {
    // loginRepository is a UserService. The handle goes first, then the get() result, on every
    // call.
    return new ScanQRCodeVM(handle, loginRepository.get());
  }
}
