package app.di.viewmodel;

import app.net.request.QaListRequest;

public final class MyPubVMFactoryCreator implements h.b.c<MyPubVMFactory> {
  /**
   * Wraps the QaListRequest holder. get() waits for a().
   */
  public static MyPubVMFactory newInstance(j.a.a<QaListRequest> pubRepository) {
    return new MyPubVMFactory(pubRepository);
  }
}
