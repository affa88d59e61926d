package app.di.viewmodel;

import app.net.request.UserInfoApi2;
import app.net.request.VipRequests;
import com.garnorix.viewmodels.activity.VIPVM;

public final class VIPVMFactory implements f.r.b.b<VIPVM> {
  public final j.a.a<UserInfoApi2> userRepository;

  public final j.a.a<VipRequests> vipRepository;

  public VIPVMFactory(j.a.a<UserInfoApi2> userRepository,
      j.a.a<VipRequests> vipRepository) {
    this.userRepository = userRepository;
    this.vipRepository = vipRepository;
  }

  @Override
  public VIPVM a(f.t.a0 handle) {
    // The handle is dropped. VIPVM receives only the user repository, then the VIP repository.
    return new VIPVM(userRepository.get(), vipRepository.get());
  }
}
