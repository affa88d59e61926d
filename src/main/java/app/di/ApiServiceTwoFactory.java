/*
 * Supplies the SearchApi built by NetworkModule's secondary builder from the given OkHttpClient,
 * throwing NullPointerException instead of returning null.
 */
package app.di;

import app.api.SearchApi;
import okhttp3.OkHttpClient;

public abstract class ApiServiceTwoFactory implements dagger.internal.Factory<SearchApi> {
  public static SearchApi provideApiServiceTwo(OkHttpClient client) {
    SearchApi service = NetworkModule.INSTANCE.createSecondaryApi(client);
    dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
