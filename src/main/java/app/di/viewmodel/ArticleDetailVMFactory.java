/*
 * Supplies ArticleDetailVM instances to Hilt's assisted ViewModel creation. The constructor keeps
 * a content provider and an article provider. On every call, create resolves both and passes them
 * to the ViewModel constructor after the saved-state handle.
 */
package app.di.viewmodel;

import app.net.request.ArticleApi;
import app.net.request.MaterialRequest;
import com.garnorix.viewmodels.activity.ArticleDetailVM;

public final class ArticleDetailVMFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<ArticleDetailVM> {
  public final javax.inject.Provider<MaterialRequest> contentRepository;

  public final javax.inject.Provider<ArticleApi> articleRepository;

  public ArticleDetailVMFactory(javax.inject.Provider<MaterialRequest> contentRepository,
      javax.inject.Provider<ArticleApi> articleRepository) {
    this.contentRepository = contentRepository;
    this.articleRepository = articleRepository;
  }

  @Override
  public ArticleDetailVM create(androidx.lifecycle.SavedStateHandle handle) {
    // Provider.get runs once per created ViewModel, so whether instances are shared depends on how
    // each binding is scoped.
    return new ArticleDetailVM(handle, contentRepository.get(), articleRepository.get());
  }
}
