/*
 * Creates InformationVM instances for Hilt. The single QaRepository provider is kept at
 * construction, resolved on each create call, and then passed to the ViewModel with the
 * saved-state handle.
 */
package app.di.viewmodel;

import app.net.request.QaRepository;
import com.garnorix.viewmodels.activity.InformationVM;

public final class InformationVMFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<InformationVM> {
  public final javax.inject.Provider<QaRepository> informationRepository;

  public InformationVMFactory(javax.inject.Provider<QaRepository> informationRepository) {
    this.informationRepository = informationRepository;
  }

  @Override
  public InformationVM create(androidx.lifecycle.SavedStateHandle handle) {
    return new InformationVM(handle, informationRepository.get());
  }
}
