package app.di.viewmodel;

import android.content.Context;

import app.net.request.MobileVerifyRequest;
import app.net.request.UserAuthApi;
import app.net.request.VersionApi;
import com.garnorix.viewmodels.activity.ChangePhoneVM;

/**
 * phoneRepository holds MobileVerifyRequest and verifyRepository holds VersionApi. Types, not
 * names, decide the wiring.
 */
public final class ChangePhoneVMFactory implements f.r.b.b<ChangePhoneVM> {
  public final j.a.a<Context> context;

  public final j.a.a<MobileVerifyRequest> phoneRepository;

  public final j.a.a<UserAuthApi> accountRepository;

  public final j.a.a<VersionApi> verifyRepository;

  public ChangePhoneVMFactory(j.a.a<Context> context,
      j.a.a<MobileVerifyRequest> phoneRepository, j.a.a<UserAuthApi> accountRepository,
      j.a.a<VersionApi> verifyRepository) {
    this.context = context;
    this.phoneRepository = phoneRepository;
    this.accountRepository = accountRepository;
    this.verifyRepository = verifyRepository;
  }

  @Override
  public ChangePhoneVM a(f.t.a0 handle) {
    // Five arguments: handle, context, phone, account, verify. Every get() is called on each
    // invocation.
    return new ChangePhoneVM(handle, context.get(), phoneRepository.get(), accountRepository.get(), verifyRepository.get());
  }
}
