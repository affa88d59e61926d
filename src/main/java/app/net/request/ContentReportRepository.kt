/*
 * Sends a content report to the server. reportContent packs its arguments into a map, converts it
 * with RequestBodyUtil.toRequestBody and subscribes a ReportObserver to ApiService.addReport. The
 * observer relays the success text, a login timeout or the failure text to the caller's
 * OnDataBackService unchanged.
 */
package app.net.request

import app.api.ApiService
import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil

class ContentReportRepository(private val clientRetrofitMethod: ApiService) {

    fun reportContent(contentTitle: String, type: Int, reportReason: String, to: Int, reportedUserId: String, onDataBackService: OnDataBackService<String>) {
        // The parameter named to is sent as reportType and type is sent as contentType, so these
        // keys must match what addReport expects.
        val params = mapOf(
            "contentTitle" to contentTitle,
            "contentType" to type,
            "reportReason" to reportReason,
            "reportType" to to,
            "reportedUserId" to reportedUserId,
        )
        clientRetrofitMethod.addReport(RequestBodyUtil.toRequestBody(params)).subscribe(ReportObserver(onDataBackService))
    }

    class ReportObserver(private val service: OnDataBackService<String>) : MyBaseObserver<String>() {
        override fun onSuccess(t: String) {
            service.onSuccess(t)
        }

        override fun loginTimeout() {
            service.loginTimeout()
        }

        override fun onFailed(error: String) {
            service.onFailed(error)
        }
    }
}
