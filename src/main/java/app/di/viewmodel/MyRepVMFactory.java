package app.di.viewmodel;

import app.net.request.QaPagingRequest;
import com.garnorix.viewmodels.activity.MyRepVM;

public final class MyRepVMFactory implements f.r.b.b<MyRepVM> {
  public final j.a.a<QaPagingRequest> repRepository;

  public MyRepVMFactory(j.a.a<QaPagingRequest> repRepository) {
    this.repRepository = repRepository;
  }

  @Override
  public MyRepVM a(f.t.a0 handle) {
    // repRepository is a QaPagingRequest. It follows the handle and is resolved on every call.
    return new MyRepVM(handle, repRepository.get());
  }
}
