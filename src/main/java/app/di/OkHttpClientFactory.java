/*
 * Supplies the OkHttpClient that NetworkModule builds around the given TokenInterceptor; if the
 * builder returns null, it throws NullPointerException with the stated message.
 */
package app.di;

import app.auth.TokenInterceptor;
import okhttp3.OkHttpClient;

public abstract class OkHttpClientFactory implements dagger.internal.Factory<OkHttpClient> {
  public static OkHttpClient provideOkHttpClient(TokenInterceptor tokenInterceptor) {
    OkHttpClient client = NetworkModule.INSTANCE.createOkHttpClient(tokenInterceptor);
    dagger.internal.Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
