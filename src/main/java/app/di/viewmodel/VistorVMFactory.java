package app.di.viewmodel;

import app.net.request.FollowRequests;
import com.garnorix.viewmodels.activity.VistorVM;

public final class VistorVMFactory implements f.r.b.b<VistorVM> {
  public final j.a.a<FollowRequests> visitorRepository;

  public VistorVMFactory(j.a.a<FollowRequests> visitorRepository) {
    this.visitorRepository = visitorRepository;
  }

  @Override
  public VistorVM a(f.t.a0 handle) {
    // visitorRepository is a FollowRequests. It is passed after the handle and resolved on every
    // call.
    return new VistorVM(handle, visitorRepository.get());
  }
}
