/*
 * Creates a SettingVM on each create call from the supplied SavedStateHandle, a Context and a
 * VersionApi. The latter two are looked up from the stored providers at that time.
 */
package app.di.viewmodel;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import app.net.request.VersionApi;

import com.garnorix.viewmodels.activity.SettingVM;

import javax.inject.Provider;

public final class SettingVMFactory implements ViewModelAssistedFactory<SettingVM> {
  public final Provider<Context> contextProvider;

  public final Provider<VersionApi> dataSourceProvider;

  public SettingVMFactory(
      Provider<Context> contextProvider, Provider<VersionApi> dataSourceProvider) {
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SettingVM create(SavedStateHandle handle) {
    // The argument order is handle, Context, VersionApi, matching SettingVM's constructor.
    return new SettingVM(handle, contextProvider.get(), dataSourceProvider.get());
  }
}
