package app.di.viewmodel;

import android.content.Context;

import app.net.request.LoginRepository;
import app.net.request.UserAuthApi;
import app.net.request.UserService;

public final class RegsterVMFactoryCreator implements h.b.c<RegsterVMFactory> {
  /**
   * Order mirrors the constructor: context, UserService, LoginRepository, UserAuthApi. None is
   * resolved here.
   */
  public static RegsterVMFactory newInstance(j.a.a<Context> context,
      j.a.a<UserService> loginRepository, j.a.a<LoginRepository> registerRepository, j.a.a<UserAuthApi> accountRepository) {
    return new RegsterVMFactory(context, loginRepository, registerRepository, accountRepository);
  }
}
