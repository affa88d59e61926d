package app.di.viewmodel;

import app.net.request.InformationRepository;
import app.net.request.MaterialRequest;
import com.garnorix.viewmodels.activity.InfoDetailVM;

/**
 * Uses the same MaterialRequest content holder type as the article and topic detail factories.
 */
public final class InfoDetailVMFactory implements f.r.b.b<InfoDetailVM> {
  public final j.a.a<MaterialRequest> contentRepository;

  public final j.a.a<InformationRepository> infoRepository;

  public InfoDetailVMFactory(j.a.a<MaterialRequest> contentRepository,
      j.a.a<InformationRepository> infoRepository) {
    this.contentRepository = contentRepository;
    this.infoRepository = infoRepository;
  }

  @Override
  public InfoDetailVM a(f.t.a0 handle) {
    // Handle, content, info. Both are resolved when this runs.
    return new InfoDetailVM(handle, contentRepository.get(), infoRepository.get());
  }
}
