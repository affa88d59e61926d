/*
 * Fetches one page of integral details. The page number and size go into a request body,
 * ApiService.getIntegralDetailPage sends it, and an observer passes success, login timeout or
 * failure on to the caller's OnDataBackService.
 */
package app.net.request

import app.api.ApiService
import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil
import com.garnorix.bean.IntegralDetailBean

class IntegralRepository(private val clientRetrofit: ApiService) {

    /**
     * Holds nothing but the caller's callback, and each override forwards its outcome unchanged.
     * getIntegralDetails builds a new instance for every request.
     */
    class IntegralDetailObserver(private val onDataBackService: OnDataBackService<IntegralDetailBean>) :
        MyBaseObserver<IntegralDetailBean>() {
        override fun onSuccess(t: IntegralDetailBean) {
            onDataBackService.onSuccess(t)

        }

        override fun loginTimeout() {
            onDataBackService.loginTimeout()

        }

        override fun onFailed(error: String) {
            onDataBackService.onFailed(error)
        }
    }

    fun getIntegralDetails(pageNum: Int, pageSize: Int, onDataBackService: OnDataBackService<IntegralDetailBean>) {
        val body = mapOf(
            "pageNum" to pageNum,
            "pageSize" to pageSize
        )
        val requestBody = RequestBodyUtil.toRequestBody(body)
        clientRetrofit.getIntegralDetailPage(requestBody)
                .subscribe(IntegralDetailObserver(onDataBackService))

    }
}
