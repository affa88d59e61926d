package app.di.viewmodel;

import android.content.Context;

import app.net.request.ClientApiHolder2;

import javax.inject.Provider;

/**
 * Context provider first, then the client holder provider.
 */
public final class QRCodeVMCreator implements h.b.c<QRCodeVMFactory> {
  public static QRCodeVMFactory create(
      Provider<Context> contextProvider, Provider<ClientApiHolder2> dataSourceProvider) {
    return new QRCodeVMFactory(contextProvider, dataSourceProvider);
  }
}
