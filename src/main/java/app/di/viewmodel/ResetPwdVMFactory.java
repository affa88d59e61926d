/*
 * Creates ResetPwdVM instances for Hilt. The factory stores providers for a Context, the account
 * API and a MobileLoginRepository. Each create call resolves all three and passes them, in that
 * order, after the saved-state handle.
 */
package app.di.viewmodel;

import android.content.Context;

import app.net.request.MobileLoginRepository;
import app.net.request.UserAuthApi;
import com.garnorix.viewmodels.activity.ResetPwdVM;

public final class ResetPwdVMFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<ResetPwdVM> {
  public final javax.inject.Provider<Context> context;

  public final javax.inject.Provider<UserAuthApi> accountRepository;

  public final javax.inject.Provider<MobileLoginRepository> pwdRepository;

  public ResetPwdVMFactory(javax.inject.Provider<Context> context, javax.inject.Provider<UserAuthApi> accountRepository,
      javax.inject.Provider<MobileLoginRepository> pwdRepository) {
    this.context = context;
    this.accountRepository = accountRepository;
    this.pwdRepository = pwdRepository;
  }

  @Override
  public ResetPwdVM create(androidx.lifecycle.SavedStateHandle handle) {
    return new ResetPwdVM(handle, context.get(), accountRepository.get(), pwdRepository.get());
  }
}
