/*
 * Static newInstance builds a RegsterVMFactory from the context, UserService, LoginRepository and
 * account providers, passed in that order. The providers are stored unresolved until create runs.
 */
package app.di.viewmodel;

import android.content.Context;

import app.net.request.LoginRepository;
import app.net.request.UserAuthApi;
import app.net.request.UserService;

public abstract class RegsterVMFactoryCreator implements dagger.internal.Factory<RegsterVMFactory> {
  public static RegsterVMFactory newInstance(javax.inject.Provider<Context> context,
      javax.inject.Provider<UserService> loginRepository, javax.inject.Provider<LoginRepository> registerRepository, javax.inject.Provider<UserAuthApi> accountRepository) {
    return new RegsterVMFactory(context, loginRepository, registerRepository, accountRepository);
  }
}
