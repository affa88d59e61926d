/*
 * Creates RegsterVM instances for Hilt. Four providers are held: a Context, a UserService, a
 * LoginRepository and an account API. Each create call resolves all four and passes them after the
 * saved-state handle.
 */
package app.di.viewmodel;

import android.content.Context;

import app.net.request.LoginRepository;
import app.net.request.UserAuthApi;
import app.net.request.UserService;
import com.garnorix.viewmodels.activity.RegsterVM;

public final class RegsterVMFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<RegsterVM> {
  public final javax.inject.Provider<Context> context;

  public final javax.inject.Provider<UserService> loginRepository;

  public final javax.inject.Provider<LoginRepository> registerRepository;

  public final javax.inject.Provider<UserAuthApi> accountRepository;

  public RegsterVMFactory(javax.inject.Provider<Context> context, javax.inject.Provider<UserService> loginRepository,
      javax.inject.Provider<LoginRepository> registerRepository, javax.inject.Provider<UserAuthApi> accountRepository) {
    this.context = context;
    this.loginRepository = loginRepository;
    this.registerRepository = registerRepository;
    this.accountRepository = accountRepository;
  }

  @Override
  public RegsterVM create(androidx.lifecycle.SavedStateHandle handle) {
    // The order here, with UserService before LoginRepository, must follow RegsterVM's
    // constructor. The fields named loginRepository and registerRepository hold those two types
    // respectively.
    return new RegsterVM(handle, context.get(), loginRepository.get(), registerRepository.get(), accountRepository.get());
  }
}
