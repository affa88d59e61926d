package app.di.viewmodel;

import android.content.Context;

import app.net.request.MobileLoginRepository;
import app.net.request.UserAuthApi;

public final class ResetPwdVMFactoryCreator implements h.b.c<ResetPwdVMFactory> {
  /**
   * Passes the context, account and password holders through unchanged, in constructor order.
   */
  public static ResetPwdVMFactory newInstance(j.a.a<Context> context,
      j.a.a<UserAuthApi> accountRepository, j.a.a<MobileLoginRepository> pwdRepository) {
    return new ResetPwdVMFactory(context, accountRepository, pwdRepository);
  }
}
