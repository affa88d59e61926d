/*
 * Static newInstance wraps the ListApi provider in a MyLoveVMFactory without resolving it.
 */
package app.di.viewmodel;

import app.net.request.ListApi;

public abstract class MyLoveVMFactoryCreator implements dagger.internal.Factory<MyLoveVMFactory> {
  public static MyLoveVMFactory newInstance(javax.inject.Provider<ListApi> loveRepository) {
    return new MyLoveVMFactory(loveRepository);
  }
}
