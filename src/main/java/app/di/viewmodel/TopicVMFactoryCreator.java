package app.di.viewmodel;

import app.net.request.QaRequest;

public final class TopicVMFactoryCreator implements h.b.c<TopicVMFactory> {
  /**
   * Wraps the QaRequest holder without resolving it.
   */
  public static TopicVMFactory newInstance(j.a.a<QaRequest> topicRepository) {
    return new TopicVMFactory(topicRepository);
  }
}
