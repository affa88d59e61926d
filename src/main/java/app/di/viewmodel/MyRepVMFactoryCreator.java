/*
 * Static newInstance wraps the QaPagingRequest provider in a MyRepVMFactory without resolving it.
 */
package app.di.viewmodel;

import app.net.request.QaPagingRequest;

public abstract class MyRepVMFactoryCreator implements dagger.internal.Factory<MyRepVMFactory> {
  public static MyRepVMFactory newInstance(javax.inject.Provider<QaPagingRequest> repRepository) {
    return new MyRepVMFactory(repRepository);
  }
}
