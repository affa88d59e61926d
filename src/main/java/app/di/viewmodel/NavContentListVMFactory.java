package app.di.viewmodel;

import app.net.request.ClientApiHolder;
import com.garnorix.viewmodels.activity.NavContentListVM;

public final class NavContentListVMFactory implements f.r.b.b<NavContentListVM> {
  public final j.a.a<ClientApiHolder> navRepository;

  public NavContentListVMFactory(j.a.a<ClientApiHolder> navRepository) {
    this.navRepository = navRepository;
  }

  @Override
  public NavContentListVM a(f.t.a0 handle) {
    // navRepository is a ClientApiHolder, passed after the handle and resolved each time this
    // runs.
    return new NavContentListVM(handle, navRepository.get());
  }
}
