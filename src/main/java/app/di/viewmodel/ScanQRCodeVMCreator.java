/*
 * Returns a ScanQRCodeVMFactory built from the given UserService provider, which is passed on
 * without calling get.
 */
package app.di.viewmodel;

import app.net.request.UserService;

import javax.inject.Provider;

public abstract class ScanQRCodeVMCreator implements dagger.internal.Factory<ScanQRCodeVMFactory> {
  public static ScanQRCodeVMFactory create(Provider<UserService> dataSourceProvider) {
    return new ScanQRCodeVMFactory(dataSourceProvider);
  }
}
