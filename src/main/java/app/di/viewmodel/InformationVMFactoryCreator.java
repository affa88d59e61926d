package app.di.viewmodel;

import app.net.request.QaRepository;

public final class InformationVMFactoryCreator implements h.b.c<InformationVMFactory> {
  /**
   * Wraps the QaRepository holder. get() runs only in a().
   */
  public static InformationVMFactory newInstance(j.a.a<QaRepository> informationRepository) {
    return new InformationVMFactory(informationRepository);
  }
}
