/*
 * Builds an ExpertAuthVMFactory from an ExpertRepository provider and an ImageUploader provider,
 * forwarding them in that order without resolving either.
 */
package app.di.viewmodel;

import app.net.request.ExpertRepository;
import app.net.request.ImageUploader;

import javax.inject.Provider;

public abstract class ExpertAuthVMCreator implements dagger.internal.Factory<ExpertAuthVMFactory> {
  public static ExpertAuthVMFactory create(
      Provider<ExpertRepository> dataSourceProvider,
      Provider<ImageUploader> dataSource1Provider) {
    return new ExpertAuthVMFactory(dataSourceProvider, dataSource1Provider);
  }
}
