package app.di.viewmodel;

import app.net.request.ExchangeRequest;

import javax.inject.Provider;

/**
 * Wraps the exchange request provider without resolving it.
 */
public final class ExRecordVMCreator implements h.b.c<ExRecordVMFactory> {
  public static ExRecordVMFactory create(Provider<ExchangeRequest> dataSourceProvider) {
    return new ExRecordVMFactory(dataSourceProvider);
  }
}
