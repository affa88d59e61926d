/*
 * Creates ArticleVM instances for Hilt: each create call resolves the single QaApi provider afresh
 * and passes it, with the saved-state handle, to the ViewModel.
 */
package app.di.viewmodel;

import app.net.request.QaApi;
import com.garnorix.viewmodels.activity.ArticleVM;

public final class ArticleVMFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<ArticleVM> {
  public final javax.inject.Provider<QaApi> articleListRepository;

  public ArticleVMFactory(javax.inject.Provider<QaApi> articleListRepository) {
    this.articleListRepository = articleListRepository;
  }

  @Override
  public ArticleVM create(androidx.lifecycle.SavedStateHandle handle) {
    return new ArticleVM(handle, articleListRepository.get());
  }
}
