/*
 * Static newInstance wraps the QaRequest provider in a TopicVMFactory and leaves its resolution
 * until later.
 */
package app.di.viewmodel;

import app.net.request.QaRequest;

public abstract class TopicVMFactoryCreator implements dagger.internal.Factory<TopicVMFactory> {
  public static TopicVMFactory newInstance(javax.inject.Provider<QaRequest> topicRepository) {
    return new TopicVMFactory(topicRepository);
  }
}
