/*
 * Builds a LoginVMFactory from a Context provider, a UserService provider and a UserAuthApi
 * provider, forwarding them in that order without resolving any of them.
 */
package app.di.viewmodel;

import android.content.Context;

import app.net.request.UserAuthApi;
import app.net.request.UserService;

import javax.inject.Provider;

public abstract class LoginVMCreator implements dagger.internal.Factory<LoginVMFactory> {
  public static LoginVMFactory create(
      Provider<Context> contextProvider,
      Provider<UserService> dataSourceProvider,
      Provider<UserAuthApi> dataSource1Provider) {
    return new LoginVMFactory(contextProvider, dataSourceProvider, dataSource1Provider);
  }
}
