package app.di

import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager

/**
 * @description 上传管理器工厂相关逻辑
 */
object UploadManagerProvider {

     fun createUploadManager(): UploadManager {
        // Resumable uploads are split into up to three concurrent tasks in zone 0.
        val configuration = Configuration.Builder()
            .connectTimeout(20) // 链接超时
            .useHttps(true)
            .useConcurrentResumeUpload(true)
            .concurrentTaskCount(3)
            .zone(FixedZone.zone0)
            .build()

        return UploadManager(configuration)

    }
}
