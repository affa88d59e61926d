/*
 * Supplies the UploadManager that UploadManagerProvider creates without inputs, and throws
 * NullPointerException if the result is null.
 */
package app.di;

import com.qiniu.android.storage.UploadManager;

public abstract class UploadManagerFactory implements dagger.internal.Factory<UploadManager> {
  public static UploadManager provideUploadManager() {
    UploadManager manager = UploadManagerProvider.INSTANCE.createUploadManager();
    dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
