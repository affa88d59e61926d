/*
 * Uploads files with a qiniu UploadManager under generated keys and collects the keys of the
 * successful uploads. refreshUserInfo fetches an upload token and stores it in Constants.token,
 * and uploadFiles reads that token on each put, so the fetch has to finish first.
 */
package app.net.request

import app.api.ApiService
import app.util.DateUtils
import app.util2.Constants
import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.qiniu.android.storage.UploadManager
import java.io.File
import java.util.UUID

class ImageUploader(private var clientRetrofitMethod: ApiService, private var uploadManager: UploadManager) {
    fun refreshUserInfo() {
        clientRetrofitMethod.getOssUploadToken().subscribe(UserInfoObserver())
    }

    fun uploadFiles(files: List<File>, onDataBackService: OnDataBackService<List<String>>) {
        val result = mutableListOf<String>()
        val size =files.size
        var success = 0
        val prefix = DateUtils.formatNow() + "_"
        files.forEach {
            val middleName = UUID.randomUUID().toString()
            val extension = "." + it.name.substringAfterLast(".")
            val key = prefix + middleName + extension
            // The key is a date prefix, a random UUID and the file's extension. A name with no
            // dot, e.g. photo, gives .photo, because substringAfterLast then returns the whole
            // name.
            uploadManager.put(it, key, Constants.token, { key, info, _ ->
                println("--------= " + key + "  上传文件回调  " + info.isOK)
                if (info.isOK) {
                    result.add(key)
                    success += 1
                } else {
                    onDataBackService.onFailed("上传失败")
                }
                // onSuccess fires only after every upload succeeds, with the keys in completion
                // order. Any failure calls onFailed and keeps success below size, so onSuccess
                // never fires. An empty list calls neither.
                if (success == size) {
                    onDataBackService.onSuccess(result)
                }
            },null)
        }
    }

    private class UserInfoObserver : MyBaseObserver<String>() {
        override fun onSuccess(t: String) {
            // On failure or login timeout Constants.token keeps its previous value.
            Constants.token = t
        }

        override fun onFailed(error: String) {

        }

        override fun loginTimeout() {

        }
    }
}
