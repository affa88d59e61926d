/*
 * Supplies the MainApiService built by NetworkModule's tertiary builder from the given
 * OkHttpClient, and throws NullPointerException if the builder returns null.
 */
package app.di;

import app.api.MainApiService;
import okhttp3.OkHttpClient;

public abstract class ApiServiceThreeFactory implements dagger.internal.Factory<MainApiService> {
  public static MainApiService provideApiServiceThree(OkHttpClient client) {
    MainApiService service = NetworkModule.INSTANCE.createTertiaryApi(client);
    dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
