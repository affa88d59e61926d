package app.di.viewmodel;

import app.net.request.ListApi;

public final class MyLoveVMFactoryCreator implements h.b.c<MyLoveVMFactory> {
  /**
   * Wraps the list API holder. get() is not called here.
   */
  public static MyLoveVMFactory newInstance(j.a.a<ListApi> loveRepository) {
    return new MyLoveVMFactory(loveRepository);
  }
}
