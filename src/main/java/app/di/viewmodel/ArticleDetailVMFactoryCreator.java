package app.di.viewmodel;

import app.net.request.ArticleApi;
import app.net.request.MaterialRequest;

public final class ArticleDetailVMFactoryCreator implements h.b.c<ArticleDetailVMFactory> {
  /**
   * Hands both holders to the constructor unresolved, content first.
   */
  public static ArticleDetailVMFactory newInstance(j.a.a<MaterialRequest> contentRepository,
      j.a.a<ArticleApi> articleRepository) {
    return new ArticleDetailVMFactory(contentRepository, articleRepository);
  }
}
