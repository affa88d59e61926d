package app.di.viewmodel;

import app.net.request.MaterialRequest;
import app.net.request.TopicRequest;
import com.garnorix.viewmodels.activity.TopicDetailVM;

/**
 * Pairs the MaterialRequest content holder with a TopicRequest holder.
 */
public final class TopicDetailVMFactory implements f.r.b.b<TopicDetailVM> {
  public final j.a.a<MaterialRequest> contentRepository;

  public final j.a.a<TopicRequest> topicRepository;

  public TopicDetailVMFactory(j.a.a<MaterialRequest> contentRepository,
      j.a.a<TopicRequest> topicRepository) {
    this.contentRepository = contentRepository;
    this.topicRepository = topicRepository;
  }

  @Override
  public TopicDetailVM a(f.t.a0 handle) {
    // Handle, content, topic. Both holders are resolved only when this runs.
    return new TopicDetailVM(handle, contentRepository.get(), topicRepository.get());
  }
}
