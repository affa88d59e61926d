package app.di;

import android.content.Context;

import com.tencent.tauth.Tencent;

/**
 * Provides the Tencent instance created from the given Context.
 */
public final class TencentFactory implements h.b.c<Tencent> {
  public static Tencent provideTencent(Context context) {
    Tencent tencent = TencentProvider.INSTANCE.createTencent(context);
    // A null instance throws here rather than reaching the injection site.
    h.b.g_2.c(tencent, "Cannot return null from a non-@Nullable @Provides method");
    return tencent;
  }
}
