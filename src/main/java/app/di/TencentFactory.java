/*
 * Supplies the Tencent instance that TencentProvider creates from the given Context, throwing
 * NullPointerException if creation returns null.
 */
package app.di;

import android.content.Context;

import com.tencent.tauth.Tencent;

public abstract class TencentFactory implements dagger.internal.Factory<Tencent> {
  public static Tencent provideTencent(Context context) {
    Tencent tencent = TencentProvider.INSTANCE.createTencent(context);
    dagger.internal.Preconditions.checkNotNull(tencent, "Cannot return null from a non-@Nullable @Provides method");
    return tencent;
  }
}
