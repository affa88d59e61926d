package app.di;

import com.qiniu.android.storage.UploadManager;

/**
 * Provides the UploadManager; it needs no inputs.
 */
public final class UploadManagerFactory implements h.b.c<UploadManager> {
  public static UploadManager provideUploadManager() {
    UploadManager manager = UploadManagerProvider.INSTANCE.createUploadManager();
    // A null manager throws here rather than reaching the injection site.
    h.b.g_2.c(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
