package app.di.viewmodel;

import app.net.request.QaListRequest;
import com.garnorix.viewmodels.activity.MyPubVM;

public final class MyPubVMFactory implements f.r.b.b<MyPubVM> {
  public final j.a.a<QaListRequest> pubRepository;

  public MyPubVMFactory(j.a.a<QaListRequest> pubRepository) {
    this.pubRepository = pubRepository;
  }

  @Override
  public MyPubVM a(f.t.a0 handle) {
    // The handle goes first, then the QaListRequest, which is resolved on every call.
    return new MyPubVM(handle, pubRepository.get());
  }
}
