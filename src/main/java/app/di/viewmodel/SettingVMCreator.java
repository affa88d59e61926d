/*
 * Builds a SettingVMFactory by handing the Context provider and the VersionApi provider to its
 * constructor in that order.
 */
package app.di.viewmodel;

import android.content.Context;

import app.net.request.VersionApi;

import javax.inject.Provider;

public abstract class SettingVMCreator implements dagger.internal.Factory<SettingVMFactory> {
  public static SettingVMFactory create(
      Provider<Context> contextProvider, Provider<VersionApi> dataSourceProvider) {
    return new SettingVMFactory(contextProvider, dataSourceProvider);
  }
}
