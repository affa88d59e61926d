/*
 * Builds a ChangePwdVMFactory from a Context provider and a PasswordResetRequest provider, passing
 * both through unchanged and in that order.
 */
package app.di.viewmodel;

import android.content.Context;

import app.net.request.PasswordResetRequest;

import javax.inject.Provider;

public abstract class ChangePwdVMCreator implements dagger.internal.Factory<ChangePwdVMFactory> {
  public static ChangePwdVMFactory create(
      Provider<Context> contextProvider, Provider<PasswordResetRequest> dataSourceProvider) {
    return new ChangePwdVMFactory(contextProvider, dataSourceProvider);
  }
}
