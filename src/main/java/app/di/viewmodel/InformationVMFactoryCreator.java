/*
 * Static newInstance wraps the QaRepository provider in a new InformationVMFactory without
 * resolving it.
 */
package app.di.viewmodel;

import app.net.request.QaRepository;

public abstract class InformationVMFactoryCreator implements dagger.internal.Factory<InformationVMFactory> {
  public static InformationVMFactory newInstance(javax.inject.Provider<QaRepository> informationRepository) {
    return new InformationVMFactory(informationRepository);
  }
}
