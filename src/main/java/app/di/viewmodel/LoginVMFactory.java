/*
 * Keeps providers for a Context, a UserService and a UserAuthApi. On each create call it builds a
 * LoginVM from one value of each plus the caller's SavedStateHandle.
 */
package app.di.viewmodel;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import app.net.request.UserAuthApi;
import app.net.request.UserService;

import com.garnorix.viewmodels.activity.LoginVM;

import javax.inject.Provider;

public final class LoginVMFactory implements ViewModelAssistedFactory<LoginVM> {
  public final Provider<Context> contextProvider;

  public final Provider<UserService> dataSourceProvider;

  public final Provider<UserAuthApi> dataSource1Provider;

  public LoginVMFactory(
      Provider<Context> contextProvider,
      Provider<UserService> dataSourceProvider,
      Provider<UserAuthApi> dataSource1Provider) {
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.dataSource1Provider = dataSource1Provider;
  }

  @Override
  public LoginVM create(SavedStateHandle handle) {
    // LoginVM takes the handle as its last argument, after the Context, UserService and
    // UserAuthApi, so the providers are queried left to right before the handle is passed.
    return new LoginVM(
        contextProvider.get(), dataSourceProvider.get(), dataSource1Provider.get(), handle);
  }
}
