/*
 * Static newInstance wraps the QaApi provider in a new ArticleVMFactory without resolving it.
 */
package app.di.viewmodel;

import app.net.request.QaApi;

public abstract class ArticleVMFactoryCreator implements dagger.internal.Factory<ArticleVMFactory> {
  public static ArticleVMFactory newInstance(javax.inject.Provider<QaApi> articleListRepository) {
    return new ArticleVMFactory(articleListRepository);
  }
}
