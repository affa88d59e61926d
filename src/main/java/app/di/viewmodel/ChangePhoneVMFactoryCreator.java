/*
 * Static newInstance builds a ChangePhoneVMFactory from the context, phone, account and verify
 * providers in that order. The providers are stored but not resolved, so their lookups wait until
 * create.
 */
package app.di.viewmodel;

import android.content.Context;

import app.net.request.MobileVerifyRequest;
import app.net.request.UserAuthApi;
import app.net.request.VersionApi;

public abstract class ChangePhoneVMFactoryCreator implements dagger.internal.Factory<ChangePhoneVMFactory> {
  public static ChangePhoneVMFactory newInstance(javax.inject.Provider<Context> context,
      javax.inject.Provider<MobileVerifyRequest> phoneRepository, javax.inject.Provider<UserAuthApi> accountRepository,
      javax.inject.Provider<VersionApi> verifyRepository) {
    return new ChangePhoneVMFactory(context, phoneRepository, accountRepository, verifyRepository);
  }
}
