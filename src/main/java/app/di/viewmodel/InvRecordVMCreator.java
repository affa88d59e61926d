/*
 * Returns an InvRecordVMFactory holding the given InvRecordRepository provider, which it stores
 * without calling get.
 */
package app.di.viewmodel;

import app.net.request.InvRecordRepository;

import javax.inject.Provider;

public abstract class InvRecordVMCreator implements dagger.internal.Factory<InvRecordVMFactory> {
  public static InvRecordVMFactory create(Provider<InvRecordRepository> dataSourceProvider) {
    return new InvRecordVMFactory(dataSourceProvider);
  }
}
