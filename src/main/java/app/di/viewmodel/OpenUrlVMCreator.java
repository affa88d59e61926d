package app.di.viewmodel;

import android.content.Context;

import javax.inject.Provider;

/**
 * Wraps the context provider without resolving it.
 */
public final class OpenUrlVMCreator implements h.b.c<OpenUrlVMFactory> {
  public static OpenUrlVMFactory create(Provider<Context> contextProvider) {
    return new OpenUrlVMFactory(contextProvider);
  }
}
