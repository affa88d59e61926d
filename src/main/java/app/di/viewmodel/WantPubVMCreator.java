/*
 * Builds a WantPubVMFactory from providers of a Context, a PublishRequest, an ImageUploader and an
 * AppDatabase, forwarding all four in that order and calling get on none of them.
 */
package app.di.viewmodel;

import android.content.Context;

import app.net.request.ImageUploader;
import app.net.request.PublishRequest;

import com.garnorix.db.AppDatabase;

import javax.inject.Provider;

public abstract class WantPubVMCreator implements dagger.internal.Factory<WantPubVMFactory> {
  public static WantPubVMFactory create(
      Provider<Context> contextProvider,
      Provider<PublishRequest> dataSourceProvider,
      Provider<ImageUploader> dataSource1Provider,
      Provider<AppDatabase> dataSource2Provider) {
    return new WantPubVMFactory(
        contextProvider, dataSourceProvider, dataSource1Provider, dataSource2Provider);
  }
}
