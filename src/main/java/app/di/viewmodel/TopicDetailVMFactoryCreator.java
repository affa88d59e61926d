/*
 * Static newInstance wraps the content and topic providers, in that order, in a new
 * TopicDetailVMFactory without resolving either.
 */
package app.di.viewmodel;

import app.net.request.MaterialRequest;
import app.net.request.TopicRequest;

public abstract class TopicDetailVMFactoryCreator implements dagger.internal.Factory<TopicDetailVMFactory> {
  public static TopicDetailVMFactory newInstance(javax.inject.Provider<MaterialRequest> contentRepository,
      javax.inject.Provider<TopicRequest> topicRepository) {
    return new TopicDetailVMFactory(contentRepository, topicRepository);
  }
}
