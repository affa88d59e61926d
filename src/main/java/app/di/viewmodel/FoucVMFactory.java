package app.di.viewmodel;

import app.net.request.FollowRepository;
import com.garnorix.viewmodels.activity.FoucVM;

public final class FoucVMFactory implements f.r.b.b<FoucVM> {
  public final j.a.a<FollowRepository> foucRepository;

  public FoucVMFactory(j.a.a<FollowRepository> foucRepository) {
    this.foucRepository = foucRepository;
  }

  @Override
  public FoucVM a(f.t.a0 handle) {
    // The handle goes first. get() runs on every call, not at construction.
    return new FoucVM(handle, foucRepository.get());
  }
}
