package app.di.viewmodel;

import app.net.request.QaApi;

public final class ArticleVMFactoryCreator implements h.b.c<ArticleVMFactory> {
  /**
   * Wraps the QaApi holder. It is resolved only inside a().
   */
  public static ArticleVMFactory newInstance(j.a.a<QaApi> articleListRepository) {
    return new ArticleVMFactory(articleListRepository);
  }
}
