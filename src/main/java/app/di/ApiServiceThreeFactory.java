package app.di;

import app.api.MainApiService;
import m.d0;

/**
 * Provides MainApiService from the tertiary API builder using client d0.
 */
public final class ApiServiceThreeFactory implements h.b.c<MainApiService> {
  public static MainApiService provideApiServiceThree(d0 client) {
    MainApiService service = NetworkModule.INSTANCE.createTertiaryApi(client);
    // Null is rejected here with the message, never passed on.
    h.b.g_2.c(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
