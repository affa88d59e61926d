/*
 * Wraps the given MaterialRequests provider in a new DataRetrieVMFactory; nothing is fetched from
 * the provider here.
 */
package app.di.viewmodel;

import app.net.request.MaterialRequests;

import javax.inject.Provider;

public abstract class DataRetrieVMCreator implements dagger.internal.Factory<DataRetrieVMFactory> {
  public static DataRetrieVMFactory create(Provider<MaterialRequests> dataSourceProvider) {
    return new DataRetrieVMFactory(dataSourceProvider);
  }
}
