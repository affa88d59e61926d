package app.di.viewmodel;

import android.content.Context;

import app.net.request.MobileVerifyRequest;
import app.net.request.UserAuthApi;
import app.net.request.VersionApi;

public final class ChangePhoneVMFactoryCreator implements h.b.c<ChangePhoneVMFactory> {
  /**
   * Order is context, phone, account, verify, matching the constructor. No holder is resolved
   * here.
   */
  public static ChangePhoneVMFactory newInstance(j.a.a<Context> context,
      j.a.a<MobileVerifyRequest> phoneRepository, j.a.a<UserAuthApi> accountRepository,
      j.a.a<VersionApi> verifyRepository) {
    return new ChangePhoneVMFactory(context, phoneRepository, accountRepository, verifyRepository);
  }
}
