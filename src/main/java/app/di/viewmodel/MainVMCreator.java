/*
 * Builds a MainVMFactory from a MessageApi provider and a UserInfoApi2 provider, in that order,
 * without fetching either.
 */
package app.di.viewmodel;

import app.net.request.MessageApi;
import app.net.request.UserInfoApi2;

import javax.inject.Provider;

public abstract class MainVMCreator implements dagger.internal.Factory<MainVMFactory> {
  public static MainVMFactory create(
      Provider<MessageApi> dataSourceProvider, Provider<UserInfoApi2> dataSource1Provider) {
    return new MainVMFactory(dataSourceProvider, dataSource1Provider);
  }
}
