/*
 * Passes the ArticleClientHolder provider to a new DraftsVMFactory without calling get, so
 * resolution is deferred.
 */
package app.di.viewmodel;

import app.net.request.ArticleClientHolder;

import javax.inject.Provider;

public abstract class DraftsVMCreator implements dagger.internal.Factory<DraftsVMFactory> {
  public static DraftsVMFactory create(Provider<ArticleClientHolder> dataSourceProvider) {
    return new DraftsVMFactory(dataSourceProvider);
  }
}
