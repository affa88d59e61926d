/*
 * Builds a CheckUpAppFactory by handing the Context provider and the VersionApi provider straight
 * to its constructor, keeping their order.
 */
package app.di.viewmodel;

import android.content.Context;

import app.net.request.VersionApi;

import javax.inject.Provider;

public abstract class CheckUpAppCreator implements dagger.internal.Factory<CheckUpAppFactory> {
  public static CheckUpAppFactory create(
      Provider<Context> contextProvider, Provider<VersionApi> dataSourceProvider) {
    return new CheckUpAppFactory(contextProvider, dataSourceProvider);
  }
}
