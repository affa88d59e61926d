package app.di.viewmodel;

import app.net.request.UserInfoApi2;
import com.garnorix.viewmodels.activity.MyInvCodeVM;

public final class MyInvCodeVMFactory implements f.r.b.b<MyInvCodeVM> {
  public final j.a.a<UserInfoApi2> userRepository;

  public MyInvCodeVMFactory(j.a.a<UserInfoApi2> userRepository) {
    this.userRepository = userRepository;
  }

  @Override
  public MyInvCodeVM a(f.t.a0 handle) {
    // The handle goes first, and the user repository comes from get() each time this runs.
    return new MyInvCodeVM(handle, userRepository.get());
  }
}
