/*
 * Static newInstance wraps the QaListRequest provider in a MyPubVMFactory and leaves its
 * resolution until later.
 */
package app.di.viewmodel;

import app.net.request.QaListRequest;

public abstract class MyPubVMFactoryCreator implements dagger.internal.Factory<MyPubVMFactory> {
  public static MyPubVMFactory newInstance(javax.inject.Provider<QaListRequest> pubRepository) {
    return new MyPubVMFactory(pubRepository);
  }
}
