package app.di.viewmodel;

import app.net.request.ExpertRepository;
import app.net.request.ImageUploader;

import javax.inject.Provider;

/**
 * Repository provider first, then the image uploader, as the factory expects.
 */
public final class ExpertAuthVMCreator implements h.b.c<ExpertAuthVMFactory> {
  public static ExpertAuthVMFactory create(
      Provider<ExpertRepository> dataSourceProvider,
      Provider<ImageUploader> dataSource1Provider) {
    return new ExpertAuthVMFactory(dataSourceProvider, dataSource1Provider);
  }
}
