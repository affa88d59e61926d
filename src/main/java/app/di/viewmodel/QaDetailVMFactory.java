/*
 * Creates QaDetailVM instances for Hilt: every create call resolves the QuestionRequest provider
 * and passes it, with the saved-state handle, to the ViewModel.
 */
package app.di.viewmodel;

import app.net.request.QuestionRequest;
import com.garnorix.viewmodels.activity.QaDetailVM;

public final class QaDetailVMFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<QaDetailVM> {
  public final javax.inject.Provider<QuestionRequest> qaRepository;

  public QaDetailVMFactory(javax.inject.Provider<QuestionRequest> qaRepository) {
    this.qaRepository = qaRepository;
  }

  @Override
  public QaDetailVM create(androidx.lifecycle.SavedStateHandle handle) {
    return new QaDetailVM(handle, qaRepository.get());
  }
}
