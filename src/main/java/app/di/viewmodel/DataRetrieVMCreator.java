package app.di.viewmodel;

import app.net.request.MaterialRequests;

import javax.inject.Provider;

/**
 * Wraps the material requests provider without resolving it.
 */
public final class DataRetrieVMCreator implements h.b.c<DataRetrieVMFactory> {
  public static DataRetrieVMFactory create(Provider<MaterialRequests> dataSourceProvider) {
    return new DataRetrieVMFactory(dataSourceProvider);
  }
}
