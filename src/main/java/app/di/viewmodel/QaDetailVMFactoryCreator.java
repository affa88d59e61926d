/*
 * Static newInstance wraps the QuestionRequest provider in a new QaDetailVMFactory without calling
 * it.
 */
package app.di.viewmodel;

import app.net.request.QuestionRequest;

public abstract class QaDetailVMFactoryCreator implements dagger.internal.Factory<QaDetailVMFactory> {
  public static QaDetailVMFactory newInstance(javax.inject.Provider<QuestionRequest> qaRepository) {
    return new QaDetailVMFactory(qaRepository);
  }
}
