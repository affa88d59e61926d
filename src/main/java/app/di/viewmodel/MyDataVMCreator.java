/*
 * Returns a MyDataVMFactory around the given MaterialApi provider; the provider is stored, not
 * queried here.
 */
package app.di.viewmodel;

import app.net.request.MaterialApi;

import javax.inject.Provider;

public abstract class MyDataVMCreator implements dagger.internal.Factory<MyDataVMFactory> {
  public static MyDataVMFactory create(Provider<MaterialApi> dataSourceProvider) {
    return new MyDataVMFactory(dataSourceProvider);
  }
}
