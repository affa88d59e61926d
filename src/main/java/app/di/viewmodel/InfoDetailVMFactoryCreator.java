package app.di.viewmodel;

import app.net.request.InformationRepository;
import app.net.request.MaterialRequest;

public final class InfoDetailVMFactoryCreator implements h.b.c<InfoDetailVMFactory> {
  /**
   * Content holder first, info holder second, passed straight to the constructor.
   */
  public static InfoDetailVMFactory newInstance(j.a.a<MaterialRequest> contentRepository,
      j.a.a<InformationRepository> infoRepository) {
    return new InfoDetailVMFactory(contentRepository, infoRepository);
  }
}
