package app.di.viewmodel;

import app.net.request.UserService;

import javax.inject.Provider;

public final class ScanQRCodeVMCreator implements h.b.c<ScanQRCodeVMFactory> {
  /**
   * Passes the provider unchanged; no UserService is made until the factory runs.
   */
  public static ScanQRCodeVMFactory create(Provider<UserService> dataSourceProvider) {
    return new ScanQRCodeVMFactory(dataSourceProvider);
  }
}
