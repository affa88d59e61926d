/*
 * Holds providers for a Context, a UserInfoApi2 and a ClientService. Each create call becomes a
 * ServiceSummonVM built from the caller's SavedStateHandle plus one value fetched from each
 * provider.
 */
package app.di.viewmodel;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import app.net.request.ClientService;
import app.net.request.UserInfoApi2;

import com.garnorix.viewmodels.activity.ServiceSummonVM;

import javax.inject.Provider;

public final class ServiceSummonVMFactory implements ViewModelAssistedFactory<ServiceSummonVM> {
  public final Provider<Context> contextProvider;

  public final Provider<UserInfoApi2> dataSourceProvider;

  public final Provider<ClientService> dataSource1Provider;

  public ServiceSummonVMFactory(
      Provider<Context> contextProvider,
      Provider<UserInfoApi2> dataSourceProvider,
      Provider<ClientService> dataSource1Provider) {
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.dataSource1Provider = dataSource1Provider;
  }

  @Override
  public ServiceSummonVM create(SavedStateHandle handle) {
    // The handle leads, then the Context, UserInfoApi2 and ClientService. The providers are
    // queried left to right, so one that throws stops creation.
    return new ServiceSummonVM(
        handle, contextProvider.get(), dataSourceProvider.get(), dataSource1Provider.get());
  }
}
