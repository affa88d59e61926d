/*
 * Keeps three providers and assembles a SignInVM on each create call. The caller's
 * SavedStateHandle comes first, followed by a TaskApi, a ScoreRuleRepository and a UserInfoApi2,
 * each obtained from its provider at that moment.
 */
package app.di.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import app.net.request.ScoreRuleRepository;
import app.net.request.TaskApi;
import app.net.request.UserInfoApi2;

import com.garnorix.viewmodels.activity.SignInVM;

import javax.inject.Provider;

public final class SignInVMFactory implements ViewModelAssistedFactory<SignInVM> {
  public final Provider<TaskApi> dataSourceProvider;

  public final Provider<ScoreRuleRepository> dataSource1Provider;

  public final Provider<UserInfoApi2> dataSource2Provider;

  public SignInVMFactory(
      Provider<TaskApi> dataSourceProvider,
      Provider<ScoreRuleRepository> dataSource1Provider,
      Provider<UserInfoApi2> dataSource2Provider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dataSource1Provider = dataSource1Provider;
    this.dataSource2Provider = dataSource2Provider;
  }

  @Override
  public SignInVM create(SavedStateHandle handle) {
    // The lookups run left to right after the handle. If any provider throws, no SignInVM is
    // returned.
    return new SignInVM(
        handle,
        dataSourceProvider.get(),
        dataSource1Provider.get(),
        dataSource2Provider.get());
  }
}
