package app.di;

import app.api.ApiService;
import m.d0;

/**
 * Provides the primary ApiService built on the shared client d0.
 */
public final class ApiServiceOneFactory implements h.b.c<ApiService> {
  public static ApiService provideApiServiceOne(d0 client) {
    ApiService service = NetworkModule.INSTANCE.createPrimaryApi(client);
    // Null is rejected here instead of being injected.
    h.b.g_2.c(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
