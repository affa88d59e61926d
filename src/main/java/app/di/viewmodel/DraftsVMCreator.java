package app.di.viewmodel;

import app.net.request.ArticleClientHolder;

import javax.inject.Provider;

/**
 * Passes the article client provider straight through to the factory.
 */
public final class DraftsVMCreator implements h.b.c<DraftsVMFactory> {
  public static DraftsVMFactory create(Provider<ArticleClientHolder> dataSourceProvider) {
    return new DraftsVMFactory(dataSourceProvider);
  }
}
