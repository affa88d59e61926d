/*
 * Builds a SignInVMFactory from providers of TaskApi, ScoreRuleRepository and UserInfoApi2, in
 * that order, leaving every lookup to the returned factory's create method.
 */
package app.di.viewmodel;

import app.net.request.ScoreRuleRepository;
import app.net.request.TaskApi;
import app.net.request.UserInfoApi2;

import javax.inject.Provider;

public abstract class SignInVMCreator implements dagger.internal.Factory<SignInVMFactory> {
  public static SignInVMFactory create(
      Provider<TaskApi> dataSourceProvider,
      Provider<ScoreRuleRepository> dataSource1Provider,
      Provider<UserInfoApi2> dataSource2Provider) {
    return new SignInVMFactory(dataSourceProvider, dataSource1Provider, dataSource2Provider);
  }
}
