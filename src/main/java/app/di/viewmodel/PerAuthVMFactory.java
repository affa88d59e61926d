/*
 * Stores four providers and builds a PerAuthVM on each create call. The caller's SavedStateHandle
 * comes first, followed by a Context, a CertRequest, a PickerHelper and an ImageUploader, each
 * looked up from its provider at that moment. The factory keeps no state besides these four final
 * providers.
 */
package app.di.viewmodel;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import app.net.request.CertRequest;
import app.net.request.ImageUploader;
import app.net.request.PickerHelper;

import com.garnorix.viewmodels.activity.PerAuthVM;

import javax.inject.Provider;

public final class PerAuthVMFactory implements ViewModelAssistedFactory<PerAuthVM> {
  public final Provider<Context> contextProvider;

  public final Provider<CertRequest> dataSourceProvider;

  public final Provider<PickerHelper> dataSource1Provider;

  public final Provider<ImageUploader> dataSource2Provider;

  public PerAuthVMFactory(
      Provider<Context> contextProvider,
      Provider<CertRequest> dataSourceProvider,
      Provider<PickerHelper> dataSource1Provider,
      Provider<ImageUploader> dataSource2Provider) {
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.dataSource1Provider = dataSource1Provider;
    this.dataSource2Provider = dataSource2Provider;
  }

  @Override
  public PerAuthVM create(SavedStateHandle handle) {
    // The providers are queried left to right after the handle is placed. If any of them throws,
    // no PerAuthVM is created.
    return new PerAuthVM(
        handle,
        contextProvider.get(),
        dataSourceProvider.get(),
        dataSource1Provider.get(),
        dataSource2Provider.get());
  }
}
