/*
 * Holds providers for a Context and a VersionApi. On each create call it builds a CheckUpApp from
 * the caller's SavedStateHandle plus one value taken from each provider.
 */
package app.di.viewmodel;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import app.net.request.VersionApi;

import com.garnorix.viewmodels.activity.CheckUpApp;

import javax.inject.Provider;

public final class CheckUpAppFactory implements ViewModelAssistedFactory<CheckUpApp> {
  /**
   * This provider is read only inside create, so the Context is fetched for each view model rather
   * than once for the factory.
   */
  public final Provider<Context> contextProvider;

  public final Provider<VersionApi> dataSourceProvider;

  public CheckUpAppFactory(
      Provider<Context> contextProvider, Provider<VersionApi> dataSourceProvider) {
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CheckUpApp create(SavedStateHandle handle) {
    // The argument order is handle, Context, VersionApi, matching the CheckUpApp constructor.
    return new CheckUpApp(handle, contextProvider.get(), dataSourceProvider.get());
  }
}
