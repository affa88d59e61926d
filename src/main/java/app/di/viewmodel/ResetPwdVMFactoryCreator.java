/*
 * Static newInstance builds a ResetPwdVMFactory from the context, account and
 * MobileLoginRepository providers in that order, and none of them is resolved until a ViewModel is
 * created.
 */
package app.di.viewmodel;

import android.content.Context;

import app.net.request.MobileLoginRepository;
import app.net.request.UserAuthApi;

public abstract class ResetPwdVMFactoryCreator implements dagger.internal.Factory<ResetPwdVMFactory> {
  public static ResetPwdVMFactory newInstance(javax.inject.Provider<Context> context,
      javax.inject.Provider<UserAuthApi> accountRepository, javax.inject.Provider<MobileLoginRepository> pwdRepository) {
    return new ResetPwdVMFactory(context, accountRepository, pwdRepository);
  }
}
