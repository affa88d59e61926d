package app.di;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Provides the IWXAPI created from the given Context.
 */
public final class WxApiFactory implements h.b.c<IWXAPI> {
  public static IWXAPI provideWxApi(Context context) {
    IWXAPI iwxapi = WxApiProvider.INSTANCE.createWxApi(context);
    // Null is rejected here instead of being injected.
    h.b.g_2.c(iwxapi, "Cannot return null from a non-@Nullable @Provides method");
    return iwxapi;
  }
}
