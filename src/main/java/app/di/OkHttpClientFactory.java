package app.di;

import app.auth.TokenInterceptor;
import m.d0;

/**
 * Provides client d0 with the token interceptor the provider builds into it.
 */
public final class OkHttpClientFactory implements h.b.c<d0> {
  public static d0 provideOkHttpClient(TokenInterceptor tokenInterceptor) {
    d0 client = NetworkModule.INSTANCE.createOkHttpClient(tokenInterceptor);
    // A null client fails here, before any API service is built.
    h.b.g_2.c(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
