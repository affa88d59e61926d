/*
 * Creates TopicVM instances for Hilt: each create call resolves the QaRequest provider and passes
 * the result, with the saved-state handle, to the ViewModel.
 */
package app.di.viewmodel;

import app.net.request.QaRequest;
import com.garnorix.viewmodels.activity.TopicVM;

public final class TopicVMFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<TopicVM> {
  public final javax.inject.Provider<QaRequest> topicRepository;

  public TopicVMFactory(javax.inject.Provider<QaRequest> topicRepository) {
    this.topicRepository = topicRepository;
  }

  @Override
  public TopicVM create(androidx.lifecycle.SavedStateHandle handle) {
    return new TopicVM(handle, topicRepository.get());
  }
}
