/*
 * Creates TopicDetailVM instances for Hilt. A content provider and a topic provider are kept at
 * construction. Each create call resolves both and passes them, content first, after the
 * saved-state handle.
 */
package app.di.viewmodel;

import app.net.request.MaterialRequest;
import app.net.request.TopicRequest;
import com.garnorix.viewmodels.activity.TopicDetailVM;

public final class TopicDetailVMFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<TopicDetailVM> {
  public final javax.inject.Provider<MaterialRequest> contentRepository;

  public final javax.inject.Provider<TopicRequest> topicRepository;

  public TopicDetailVMFactory(javax.inject.Provider<MaterialRequest> contentRepository,
      javax.inject.Provider<TopicRequest> topicRepository) {
    this.contentRepository = contentRepository;
    this.topicRepository = topicRepository;
  }

  @Override
  public TopicDetailVM create(androidx.lifecycle.SavedStateHandle handle) {
    return new TopicDetailVM(handle, contentRepository.get(), topicRepository.get());
  }
}
