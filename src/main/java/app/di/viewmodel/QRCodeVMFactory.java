/*
 * On each create call, builds a QRCodeVM from the given SavedStateHandle, a Context and a
 * ClientApiHolder2. The last two are fetched from the stored providers at that moment.
 */
package app.di.viewmodel;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import app.net.request.ClientApiHolder2;

import com.garnorix.viewmodels.activity.QRCodeVM;

import javax.inject.Provider;

public final class QRCodeVMFactory implements ViewModelAssistedFactory<QRCodeVM> {
  public final Provider<Context> contextProvider;

  public final Provider<ClientApiHolder2> dataSourceProvider;

  public QRCodeVMFactory(
      Provider<Context> contextProvider, Provider<ClientApiHolder2> dataSourceProvider) {
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public QRCodeVM create(SavedStateHandle handle) {
    // The order is handle first, then Context, then ClientApiHolder2, matching QRCodeVM's
    // constructor.
    return new QRCodeVM(handle, contextProvider.get(), dataSourceProvider.get());
  }
}
