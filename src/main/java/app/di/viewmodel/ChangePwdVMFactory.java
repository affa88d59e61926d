/*
 * Creates ChangePwdVM instances for Hilt's assisted ViewModel mechanism. The context and
 * password-reset providers are kept at construction, and create resolves both on each call and
 * passes them after the saved-state handle.
 */
package app.di.viewmodel;

import android.content.Context;

import app.net.request.PasswordResetRequest;
import com.garnorix.viewmodels.activity.ChangePwdVM;

public final class ChangePwdVMFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<ChangePwdVM> {
  public final javax.inject.Provider<Context> context;

  public final javax.inject.Provider<PasswordResetRequest> pwdChangeRepository;

  public ChangePwdVMFactory(javax.inject.Provider<Context> context,
      javax.inject.Provider<PasswordResetRequest> pwdChangeRepository) {
    this.context = context;
    this.pwdChangeRepository = pwdChangeRepository;
  }

  @Override
  public ChangePwdVM create(androidx.lifecycle.SavedStateHandle handle) {
    return new ChangePwdVM(handle, context.get(), pwdChangeRepository.get());
  }
}
