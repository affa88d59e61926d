/*
 * Sends a phone-number change to the server. The new number, its verification code and the stored
 * user id go into one request body, and a private observer passes the outcome back to the caller's
 * OnDataBackService.
 */
package app.net.request

import app.api.MainApiService
import app.util2.PrefsStore
import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil

/** 修改手机号 */
class MobileVerifyRequest(private val userApi: MainApiService) {

    fun verifyMobileCode(mobile: String, mobileCode: String, onDataBackService: OnDataBackService<String>) {
        // userId is read from PrefsStore at call time, so the request carries whichever user is
        // stored at that moment.
        val param = mapOf(
            "mobile" to mobile,
            "mobileCode" to mobileCode,
            "userId" to PrefsStore.userId,
        )
        val body = RequestBodyUtil.toRequestBody(param)
        userApi.updateMobile(body).apply {
            subscribe(MobileVerifyObserver(onDataBackService))
        }
    }

    private class MobileVerifyObserver(
        val onDataBackService: OnDataBackService<String>
    ) : MyBaseObserver<String>() {

        override fun onSuccess(t: String) {
            onDataBackService.onSuccess(t)
        }

        override fun onFailed(error: String) {
            onDataBackService.onFailed(error)
        }

        override fun loginTimeout() {
        }
    }
}
