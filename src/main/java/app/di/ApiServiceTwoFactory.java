package app.di;

import app.api.SearchApi;
import m.d0;

/**
 * Provides SearchApi from the secondary API builder using client d0.
 */
public final class ApiServiceTwoFactory implements h.b.c<SearchApi> {
  public static SearchApi provideApiServiceTwo(d0 client) {
    SearchApi service = NetworkModule.INSTANCE.createSecondaryApi(client);
    // Null is rejected here instead of being injected.
    h.b.g_2.c(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
