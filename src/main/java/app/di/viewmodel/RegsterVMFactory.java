package app.di.viewmodel;

import android.content.Context;

import app.net.request.LoginRepository;
import app.net.request.UserAuthApi;
import app.net.request.UserService;
import com.garnorix.viewmodels.activity.RegsterVM;

/**
 * loginRepository holds UserService and registerRepository holds LoginRepository. Types, not
 * names, decide the wiring.
 */
public final class RegsterVMFactory implements f.r.b.b<RegsterVM> {
  public final j.a.a<Context> context;

  public final j.a.a<UserService> loginRepository;

  public final j.a.a<LoginRepository> registerRepository;

  public final j.a.a<UserAuthApi> accountRepository;

  public RegsterVMFactory(j.a.a<Context> context, j.a.a<UserService> loginRepository,
      j.a.a<LoginRepository> registerRepository, j.a.a<UserAuthApi> accountRepository) {
    this.context = context;
    this.loginRepository = loginRepository;
    this.registerRepository = registerRepository;
    this.accountRepository = accountRepository;
  }

  @Override
  public RegsterVM a(f.t.a0 handle) {
    // Five arguments in fixed order: handle, context, login, register, account. Each get() is made
    // per call.
    return new RegsterVM(handle, context.get(), loginRepository.get(), registerRepository.get(), accountRepository.get());
  }
}
