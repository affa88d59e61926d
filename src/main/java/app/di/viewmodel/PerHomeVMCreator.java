/*
 * Builds a PerHomeVMFactory from providers of QaPersonalRequests, UserInfoApi2 and
 * InteractionRequest, passed on in that order so each reaches the matching factory field.
 */
package app.di.viewmodel;

import app.net.request.InteractionRequest;
import app.net.request.QaPersonalRequests;
import app.net.request.UserInfoApi2;

import javax.inject.Provider;

public abstract class PerHomeVMCreator implements dagger.internal.Factory<PerHomeVMFactory> {
  public static PerHomeVMFactory create(
      Provider<QaPersonalRequests> dataSourceProvider,
      Provider<UserInfoApi2> dataSource1Provider,
      Provider<InteractionRequest> dataSource2Provider) {
    return new PerHomeVMFactory(dataSourceProvider, dataSource1Provider, dataSource2Provider);
  }
}
