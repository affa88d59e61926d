package app.di.viewmodel;

import android.content.Context;

import app.net.request.PasswordResetRequest;
import com.garnorix.viewmodels.activity.ChangePwdVM;

public final class ChangePwdVMFactory implements f.r.b.b<ChangePwdVM> {
  public final j.a.a<Context> context;

  public final j.a.a<PasswordResetRequest> pwdChangeRepository;

  public ChangePwdVMFactory(j.a.a<Context> context,
      j.a.a<PasswordResetRequest> pwdChangeRepository) {
    this.context = context;
    this.pwdChangeRepository = pwdChangeRepository;
  }

  @Override
  public ChangePwdVM a(f.t.a0 handle) {
    // Handle, context, then the PasswordResetRequest. Both get() calls run on every invocation.
    return new ChangePwdVM(handle, context.get(), pwdChangeRepository.get());
  }
}
