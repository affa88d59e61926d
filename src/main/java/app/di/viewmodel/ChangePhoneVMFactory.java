/*
 * Builds ChangePhoneVM instances for Hilt. The factory holds four providers: a Context plus the
 * phone, account and verify dependencies. Each create call resolves all four and passes them after
 * the saved-state handle.
 */
package app.di.viewmodel;

import android.content.Context;

import app.net.request.MobileVerifyRequest;
import app.net.request.UserAuthApi;
import app.net.request.VersionApi;
import com.garnorix.viewmodels.activity.ChangePhoneVM;

public final class ChangePhoneVMFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<ChangePhoneVM> {
  public final javax.inject.Provider<Context> context;

  public final javax.inject.Provider<MobileVerifyRequest> phoneRepository;

  public final javax.inject.Provider<UserAuthApi> accountRepository;

  public final javax.inject.Provider<VersionApi> verifyRepository;

  public ChangePhoneVMFactory(javax.inject.Provider<Context> context,
      javax.inject.Provider<MobileVerifyRequest> phoneRepository, javax.inject.Provider<UserAuthApi> accountRepository,
      javax.inject.Provider<VersionApi> verifyRepository) {
    this.context = context;
    this.phoneRepository = phoneRepository;
    this.accountRepository = accountRepository;
    this.verifyRepository = verifyRepository;
  }

  @Override
  public ChangePhoneVM create(androidx.lifecycle.SavedStateHandle handle) {
    // Each get runs on every call, so a second ChangePhoneVM receives whatever the bindings return
    // at that moment. The argument order follows the ViewModel constructor, with the account
    // dependency before the verify one.
    return new ChangePhoneVM(handle, context.get(), phoneRepository.get(), accountRepository.get(), verifyRepository.get());
  }
}
