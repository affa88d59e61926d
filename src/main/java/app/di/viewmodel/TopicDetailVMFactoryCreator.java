package app.di.viewmodel;

import app.net.request.MaterialRequest;
import app.net.request.TopicRequest;

public final class TopicDetailVMFactoryCreator implements h.b.c<TopicDetailVMFactory> {
  /**
   * Content holder first, topic holder second, passed through without resolving.
   */
  public static TopicDetailVMFactory newInstance(j.a.a<MaterialRequest> contentRepository,
      j.a.a<TopicRequest> topicRepository) {
    return new TopicDetailVMFactory(contentRepository, topicRepository);
  }
}
