package app.di.viewmodel;

import app.net.request.QaPagingRequest;

public final class MyRepVMFactoryCreator implements h.b.c<MyRepVMFactory> {
  /**
   * Wraps the paging request holder. Resolution waits for a().
   */
  public static MyRepVMFactory newInstance(j.a.a<QaPagingRequest> repRepository) {
    return new MyRepVMFactory(repRepository);
  }
}
