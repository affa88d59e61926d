package app.di.viewmodel;

import android.content.Context;

import app.net.request.UserAuthApi;

public final class IdentifyVerifyVMFactoryCreator implements h.b.c<IdentifyVerifyVMFactory> {
  /**
   * Context holder first, account holder second, stored without resolving.
   */
  public static IdentifyVerifyVMFactory newInstance(j.a.a<Context> context,
      j.a.a<UserAuthApi> accountRepository) {
    return new IdentifyVerifyVMFactory(context, accountRepository);
  }
}
