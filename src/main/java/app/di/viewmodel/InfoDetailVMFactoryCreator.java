/*
 * Static newInstance wraps the content and information providers, in that order, in a new
 * InfoDetailVMFactory, and resolution waits until create.
 */
package app.di.viewmodel;

import app.net.request.InformationRepository;
import app.net.request.MaterialRequest;

public abstract class InfoDetailVMFactoryCreator implements dagger.internal.Factory<InfoDetailVMFactory> {
  public static InfoDetailVMFactory newInstance(javax.inject.Provider<MaterialRequest> contentRepository,
      javax.inject.Provider<InformationRepository> infoRepository) {
    return new InfoDetailVMFactory(contentRepository, infoRepository);
  }
}
