package app.di

import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager

/**
 * @description 上传管理器工厂相关逻辑
 */
object UploadManagerProvider {

     fun createUploadManager(): UploadManager {
        // Uploads go to zone 0. The served SDK (7.3.15) has no concurrent resumable upload, so
        // useConcurrentResumeUpload(true) / concurrentTaskCount(3) are not set.
        val configuration = Configuration.Builder()
            .connectTimeout(20) // 链接超时
            .useHttps(true)
            .zone(FixedZone.zone0)
            .build()

        return UploadManager(configuration)

    }
}
