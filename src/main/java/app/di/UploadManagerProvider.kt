package app.di

import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager

/**
 * @description 上传管理器工厂相关逻辑
 */
object UploadManagerProvider {

     fun createUploadManager(): UploadManager {
        // Uploads go to zone 0. The served SDK (7.5.2) has no concurrent resumable upload, so
        // useConcurrentResumeUpload(true) / concurrentTaskCount(3) are not set.
        val configuration = Configuration.Builder()
            .connectTimeout(20) // 链接超时
            .useHttps(true)
            .zone(FixedZone.zone0)
            // The system property garnorix.server sends the zone's uploads to that host's upload (a stand-in of the upload service).
            .urlConverter { url -> System.getProperty("garnorix.server")?.let { url.replaceFirst(Regex("^https?://[^/]+"), it + "upload") } ?: url }
            .build()

        return UploadManager(configuration)

    }
}
