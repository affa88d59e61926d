/*
 * Returns a new OpenUrlVMFactory holding the given Context provider; no Context is fetched here.
 */
package app.di.viewmodel;

import android.content.Context;

import javax.inject.Provider;

public abstract class OpenUrlVMCreator implements dagger.internal.Factory<OpenUrlVMFactory> {
  public static OpenUrlVMFactory create(Provider<Context> contextProvider) {
    return new OpenUrlVMFactory(contextProvider);
  }
}
