package app.di.viewmodel;

import android.content.Context;

import app.net.request.UserAuthApi;
import com.garnorix.viewmodels.activity.IdentifyVerifyVM;

public final class IdentifyVerifyVMFactory implements f.r.b.b<IdentifyVerifyVM> {
  public final j.a.a<Context> context;

  public final j.a.a<UserAuthApi> accountRepository;

  public IdentifyVerifyVMFactory(j.a.a<Context> context,
      j.a.a<UserAuthApi> accountRepository) {
    this.context = context;
    this.accountRepository = accountRepository;
  }

  @Override
  public IdentifyVerifyVM a(f.t.a0 handle) {
    // Handle, then context, then the UserAuthApi account repository. Both get() calls happen on
    // each invocation.
    return new IdentifyVerifyVM(handle, context.get(), accountRepository.get());
  }
}
