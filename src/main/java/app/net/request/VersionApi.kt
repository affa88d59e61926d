/*
 * Issues the app's version requests and hands each response to an observer that reports back
 * through OnDataBackService.
 */
package app.net.request

import app.api.ApiService
import app.api.MainApiService
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil
import com.garnorix.bean.VersionRecord

class VersionApi(private val userRetrofitMethod: MainApiService, private val clientRetrofitMethod: ApiService) {
    fun fetchVersionRecords(onDataBackService: OnDataBackService<List<VersionRecord>>) {
        // Requests page 1 with one record, sorted by creationDate in descending order, so the
        // single result is the newest matching record. It is filtered by the given platform type
        // and release status.
        val params = mapOf("pageNum" to "1",
            "pageSize" to "1",
            "sortby" to "creationDate",
            "order" to "desc",
            "platformType" to "1",
            "releaseStatus" to "2")
        val body = RequestBodyUtil.toRequestBody(params)
        clientRetrofitMethod.getAppVersionPage(body).subscribe(VersionRecordObserver(onDataBackService))
    }
    fun fetchUpdateNotice(onDataBackService: OnDataBackService<String>) {
        // The TextObserver forwards only completion, so the callback hears only onComplete.
        userRetrofitMethod.logout().subscribe(TextObserver(onDataBackService))
    }
}
