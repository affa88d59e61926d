/*
 * Supplies the ApiService that NetworkModule builds from the given OkHttpClient, and throws
 * NullPointerException with a message if that yields null.
 */
package app.di;

import app.api.ApiService;
import okhttp3.OkHttpClient;

public abstract class ApiServiceOneFactory implements dagger.internal.Factory<ApiService> {
  public static ApiService provideApiServiceOne(OkHttpClient client) {
    ApiService service = NetworkModule.INSTANCE.createPrimaryApi(client);
    dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
