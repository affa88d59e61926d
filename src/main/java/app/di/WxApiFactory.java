/*
 * Supplies the IWXAPI that WxApiProvider creates from the given Context, throwing
 * NullPointerException if creation returns null.
 */
package app.di;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public abstract class WxApiFactory implements dagger.internal.Factory<IWXAPI> {
  public static IWXAPI provideWxApi(Context context) {
    IWXAPI iwxapi = WxApiProvider.INSTANCE.createWxApi(context);
    dagger.internal.Preconditions.checkNotNull(iwxapi, "Cannot return null from a non-@Nullable @Provides method");
    return iwxapi;
  }
}
