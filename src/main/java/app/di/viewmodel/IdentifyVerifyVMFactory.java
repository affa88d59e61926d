/*
 * Creates IdentifyVerifyVM instances for Hilt's assisted ViewModel creation. It keeps a Context
 * provider and an account provider, and create resolves both on each call and passes them after
 * the saved-state handle.
 */
package app.di.viewmodel;

import android.content.Context;

import app.net.request.UserAuthApi;
import com.garnorix.viewmodels.activity.IdentifyVerifyVM;

public final class IdentifyVerifyVMFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<IdentifyVerifyVM> {
  public final javax.inject.Provider<Context> context;

  public final javax.inject.Provider<UserAuthApi> accountRepository;

  public IdentifyVerifyVMFactory(javax.inject.Provider<Context> context,
      javax.inject.Provider<UserAuthApi> accountRepository) {
    this.context = context;
    this.accountRepository = accountRepository;
  }

  @Override
  public IdentifyVerifyVM create(androidx.lifecycle.SavedStateHandle handle) {
    return new IdentifyVerifyVM(handle, context.get(), accountRepository.get());
  }
}
