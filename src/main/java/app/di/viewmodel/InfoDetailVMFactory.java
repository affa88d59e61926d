/*
 * Creates InfoDetailVM instances for Hilt. The content and information providers are stored at
 * construction. Each create call resolves both and hands them, in that order, to the ViewModel
 * constructor after the saved-state handle.
 */
package app.di.viewmodel;

import app.net.request.InformationRepository;
import app.net.request.MaterialRequest;
import com.garnorix.viewmodels.activity.InfoDetailVM;

public final class InfoDetailVMFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<InfoDetailVM> {
  public final javax.inject.Provider<MaterialRequest> contentRepository;

  public final javax.inject.Provider<InformationRepository> infoRepository;

  public InfoDetailVMFactory(javax.inject.Provider<MaterialRequest> contentRepository,
      javax.inject.Provider<InformationRepository> infoRepository) {
    this.contentRepository = contentRepository;
    this.infoRepository = infoRepository;
  }

  @Override
  public InfoDetailVM create(androidx.lifecycle.SavedStateHandle handle) {
    return new InfoDetailVM(handle, contentRepository.get(), infoRepository.get());
  }
}
