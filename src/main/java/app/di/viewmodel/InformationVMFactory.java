package app.di.viewmodel;

import app.net.request.QaRepository;
import com.garnorix.viewmodels.activity.InformationVM;

public final class InformationVMFactory implements f.r.b.b<InformationVM> {
  public final j.a.a<QaRepository> informationRepository;

  public InformationVMFactory(j.a.a<QaRepository> informationRepository) {
    this.informationRepository = informationRepository;
  }

  @Override
  public InformationVM a(f.t.a0 handle) {
    // informationRepository is a QaRepository. It follows the handle and is resolved on every
    // call.
    return new InformationVM(handle, informationRepository.get());
  }
}
