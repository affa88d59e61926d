/*
 * Builds a ServiceSummonVMFactory from a Context provider, a UserInfoApi2 provider and a
 * ClientService provider, forwarding them in that order without calling get on any of them.
 */
package app.di.viewmodel;

import android.content.Context;

import app.net.request.ClientService;
import app.net.request.UserInfoApi2;

import javax.inject.Provider;

public abstract class ServiceSummonVMCreator implements dagger.internal.Factory<ServiceSummonVMFactory> {
  public static ServiceSummonVMFactory create(
      Provider<Context> contextProvider,
      Provider<UserInfoApi2> dataSourceProvider,
      Provider<ClientService> dataSource1Provider) {
    return new ServiceSummonVMFactory(contextProvider, dataSourceProvider, dataSource1Provider);
  }
}
