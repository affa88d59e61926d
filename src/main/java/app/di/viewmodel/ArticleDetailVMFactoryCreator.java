/*
 * Static newInstance builds an ArticleDetailVMFactory from the two providers in the order content,
 * then article, and resolves neither of them here.
 */
package app.di.viewmodel;

import app.net.request.ArticleApi;
import app.net.request.MaterialRequest;

public abstract class ArticleDetailVMFactoryCreator implements dagger.internal.Factory<ArticleDetailVMFactory> {
  public static ArticleDetailVMFactory newInstance(javax.inject.Provider<MaterialRequest> contentRepository,
      javax.inject.Provider<ArticleApi> articleRepository) {
    return new ArticleDetailVMFactory(contentRepository, articleRepository);
  }
}
