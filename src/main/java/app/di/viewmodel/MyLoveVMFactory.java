package app.di.viewmodel;

import app.net.request.ListApi;
import com.garnorix.viewmodels.activity.MyLoveVM;

public final class MyLoveVMFactory implements f.r.b.b<MyLoveVM> {
  public final j.a.a<ListApi> loveRepository;

  public MyLoveVMFactory(j.a.a<ListApi> loveRepository) {
    this.loveRepository = loveRepository;
  }

  @Override
  public MyLoveVM a(f.t.a0 handle) {
    // Passes the handle, then the list API from get() on every call.
    return new MyLoveVM(handle, loveRepository.get());
  }
}
