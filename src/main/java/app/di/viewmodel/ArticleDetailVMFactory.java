package app.di.viewmodel;

import app.net.request.ArticleApi;
import app.net.request.MaterialRequest;
import com.garnorix.viewmodels.activity.ArticleDetailVM;

/**
 * Keeps the content and article holders unresolved until a view model is requested.
 */
public final class ArticleDetailVMFactory implements f.r.b.b<ArticleDetailVM> {
  public final j.a.a<MaterialRequest> contentRepository;

  public final j.a.a<ArticleApi> articleRepository;

  public ArticleDetailVMFactory(j.a.a<MaterialRequest> contentRepository,
      j.a.a<ArticleApi> articleRepository) {
    this.contentRepository = contentRepository;
    this.articleRepository = articleRepository;
  }

  @Override
  public ArticleDetailVM a(f.t.a0 handle) {
    // Order is handle, content, article. The content get() runs before the article get().
    return new ArticleDetailVM(handle, contentRepository.get(), articleRepository.get());
  }
}
