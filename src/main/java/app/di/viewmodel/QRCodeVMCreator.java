/*
 * Builds a QRCodeVMFactory by passing the Context provider and the ClientApiHolder2 provider
 * straight to its constructor, in that order.
 */
package app.di.viewmodel;

import android.content.Context;

import app.net.request.ClientApiHolder2;

import javax.inject.Provider;

public abstract class QRCodeVMCreator implements dagger.internal.Factory<QRCodeVMFactory> {
  public static QRCodeVMFactory create(
      Provider<Context> contextProvider, Provider<ClientApiHolder2> dataSourceProvider) {
    return new QRCodeVMFactory(contextProvider, dataSourceProvider);
  }
}
