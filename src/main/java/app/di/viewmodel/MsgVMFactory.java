/*
 * Builds a MsgVM on each create call from the supplied SavedStateHandle and a MessageApi fetched
 * from the held provider at that time.
 */
package app.di.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import app.net.request.MessageApi;

import com.garnorix.viewmodels.activity.MsgVM;

import javax.inject.Provider;

public final class MsgVMFactory implements ViewModelAssistedFactory<MsgVM> {
  public final Provider<MessageApi> dataSourceProvider;

  public MsgVMFactory(Provider<MessageApi> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public MsgVM create(SavedStateHandle handle) {
    return new MsgVM(handle, dataSourceProvider.get());
  }
}
