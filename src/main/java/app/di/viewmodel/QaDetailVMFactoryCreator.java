package app.di.viewmodel;

import app.net.request.QuestionRequest;

public final class QaDetailVMFactoryCreator implements h.b.c<QaDetailVMFactory> {
  /**
   * Creates the factory without resolving the holder. That waits for a().
   */
  public static QaDetailVMFactory newInstance(j.a.a<QuestionRequest> qaRepository) {
    return new QaDetailVMFactory(qaRepository);
  }
}
