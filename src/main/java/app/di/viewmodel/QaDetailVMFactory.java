package app.di.viewmodel;

import app.net.request.QuestionRequest;
import com.garnorix.viewmodels.activity.QaDetailVM;

public final class QaDetailVMFactory implements f.r.b.b<QaDetailVM> {
  public final j.a.a<QuestionRequest> qaRepository;

  public QaDetailVMFactory(j.a.a<QuestionRequest> qaRepository) {
    this.qaRepository = qaRepository;
  }

  @Override
  public QaDetailVM a(f.t.a0 handle) {
    // The handle goes first, then the question request, whose get() is called on every invocation.
    return new QaDetailVM(handle, qaRepository.get());
  }
}
