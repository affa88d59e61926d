/*
 * Each create call yields a MyDataVM built from the caller's SavedStateHandle and a MaterialApi
 * obtained from the stored provider when create runs.
 */
package app.di.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import app.net.request.MaterialApi;

import com.garnorix.viewmodels.activity.MyDataVM;

import javax.inject.Provider;

public final class MyDataVMFactory implements ViewModelAssistedFactory<MyDataVM> {
  public final Provider<MaterialApi> dataSourceProvider;

  public MyDataVMFactory(Provider<MaterialApi> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public MyDataVM create(SavedStateHandle handle) {
    return new MyDataVM(handle, dataSourceProvider.get());
  }
}
