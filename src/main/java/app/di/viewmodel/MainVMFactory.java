/*
 * On each create call, constructs a MainVM from the given SavedStateHandle, a MessageApi and a
 * UserInfoApi2. The latter two are taken from the stored providers at that moment.
 */
package app.di.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import app.net.request.MessageApi;
import app.net.request.UserInfoApi2;

import com.garnorix.viewmodels.activity.MainVM;

import javax.inject.Provider;

public final class MainVMFactory implements ViewModelAssistedFactory<MainVM> {
  public final Provider<MessageApi> dataSourceProvider;

  /**
   * Supplies the third MainVM argument; the first provider supplies the second.
   */
  public final Provider<UserInfoApi2> dataSource1Provider;

  public MainVMFactory(
      Provider<MessageApi> dataSourceProvider, Provider<UserInfoApi2> dataSource1Provider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dataSource1Provider = dataSource1Provider;
  }

  @Override
  public MainVM create(SavedStateHandle handle) {
    return new MainVM(handle, dataSourceProvider.get(), dataSource1Provider.get());
  }
}
