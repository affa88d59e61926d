/*
 * Static newInstance builds an IdentifyVerifyVMFactory from the context and account providers in
 * that order, without calling either provider.
 */
package app.di.viewmodel;

import android.content.Context;

import app.net.request.UserAuthApi;

public abstract class IdentifyVerifyVMFactoryCreator implements dagger.internal.Factory<IdentifyVerifyVMFactory> {
  public static IdentifyVerifyVMFactory newInstance(javax.inject.Provider<Context> context,
      javax.inject.Provider<UserAuthApi> accountRepository) {
    return new IdentifyVerifyVMFactory(context, accountRepository);
  }
}
