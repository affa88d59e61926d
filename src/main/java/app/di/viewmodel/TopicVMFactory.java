package app.di.viewmodel;

import app.net.request.QaRequest;
import com.garnorix.viewmodels.activity.TopicVM;

public final class TopicVMFactory implements f.r.b.b<TopicVM> {
  public final j.a.a<QaRequest> topicRepository;

  public TopicVMFactory(j.a.a<QaRequest> topicRepository) {
    this.topicRepository = topicRepository;
  }

  @Override
  public TopicVM a(f.t.a0 handle) {
    // The handle goes first. topicRepository is a QaRequest, resolved through get() on every call.
    return new TopicVM(handle, topicRepository.get());
  }
}
