/*
 * Builds an ExRecordVMFactory around the given ExchangeRequest provider, deferring any lookup
 * until the factory's create runs.
 */
package app.di.viewmodel;

import app.net.request.ExchangeRequest;

import javax.inject.Provider;

public abstract class ExRecordVMCreator implements dagger.internal.Factory<ExRecordVMFactory> {
  public static ExRecordVMFactory create(Provider<ExchangeRequest> dataSourceProvider) {
    return new ExRecordVMFactory(dataSourceProvider);
  }
}
