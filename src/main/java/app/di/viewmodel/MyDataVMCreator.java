package app.di.viewmodel;

import app.net.request.MaterialApi;

import javax.inject.Provider;

/**
 * Wraps the material API provider without resolving it.
 */
public final class MyDataVMCreator implements h.b.c<MyDataVMFactory> {
  public static MyDataVMFactory create(Provider<MaterialApi> dataSourceProvider) {
    return new MyDataVMFactory(dataSourceProvider);
  }
}
