package app.di.viewmodel;

import android.content.Context;

import app.net.request.MobileLoginRepository;
import app.net.request.UserAuthApi;
import com.garnorix.viewmodels.activity.ResetPwdVM;

/**
 * Holds account (UserAuthApi) and password (MobileLoginRepository) holders next to the context.
 */
public final class ResetPwdVMFactory implements f.r.b.b<ResetPwdVM> {
  public final j.a.a<Context> context;

  public final j.a.a<UserAuthApi> accountRepository;

  public final j.a.a<MobileLoginRepository> pwdRepository;

  public ResetPwdVMFactory(j.a.a<Context> context, j.a.a<UserAuthApi> accountRepository,
      j.a.a<MobileLoginRepository> pwdRepository) {
    this.context = context;
    this.accountRepository = accountRepository;
    this.pwdRepository = pwdRepository;
  }

  @Override
  public ResetPwdVM a(f.t.a0 handle) {
    // Order is handle, context, account, password. All three get() calls run on each invocation.
    return new ResetPwdVM(handle, context.get(), accountRepository.get(), pwdRepository.get());
  }
}
