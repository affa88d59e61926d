/*
 * Builds a PerAuthVMFactory from four providers, for a Context, a CertRequest, a PickerHelper and
 * an ImageUploader, forwarding them in that exact order. The factory's fields follow the same
 * sequence.
 */
package app.di.viewmodel;

import android.content.Context;

import app.net.request.CertRequest;
import app.net.request.ImageUploader;
import app.net.request.PickerHelper;

import javax.inject.Provider;

public abstract class PerAuthVMCreator implements dagger.internal.Factory<PerAuthVMFactory> {
  public static PerAuthVMFactory create(
      Provider<Context> contextProvider,
      Provider<CertRequest> dataSourceProvider,
      Provider<PickerHelper> dataSource1Provider,
      Provider<ImageUploader> dataSource2Provider) {
    return new PerAuthVMFactory(
        contextProvider, dataSourceProvider, dataSource1Provider, dataSource2Provider);
  }
}
