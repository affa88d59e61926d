package app.di.viewmodel;

import android.content.Context;

import app.net.request.VersionApi;

import javax.inject.Provider;

/**
 * Context provider first, then the version API provider.
 */
public final class SettingVMCreator implements h.b.c<SettingVMFactory> {
  public static SettingVMFactory create(
      Provider<Context> contextProvider, Provider<VersionApi> dataSourceProvider) {
    return new SettingVMFactory(contextProvider, dataSourceProvider);
  }
}
