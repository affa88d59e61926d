package app.di.viewmodel;

import app.net.request.QaApi;
import com.garnorix.viewmodels.activity.ArticleVM;

public final class ArticleVMFactory implements f.r.b.b<ArticleVM> {
  public final j.a.a<QaApi> articleListRepository;

  public ArticleVMFactory(j.a.a<QaApi> articleListRepository) {
    this.articleListRepository = articleListRepository;
  }

  @Override
  public ArticleVM a(f.t.a0 handle) {
    // articleListRepository is a QaApi. It is resolved only when this runs, after the handle.
    return new ArticleVM(handle, articleListRepository.get());
  }
}
