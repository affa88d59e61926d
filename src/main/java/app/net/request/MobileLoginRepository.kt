/*
 * Sends a mobile number, a verification code and an MD5-hashed password to
 * MainApiService.resetPassword. The String reply or the failure text is relayed through
 * LoginObserver, while a login timeout reaches the caller as nothing at all.
 */
package app.net.request

import app.util.Md5Utils
import app.api.MainApiService
import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil

class MobileLoginRepository(private val userRetrofitMethod: MainApiService) {

    fun loginByMobile(mobile: String, password: String, mobileCode: String, onDataBackService: OnDataBackService<String>) {
        // The password leaves this method only as the Md5Utils.md5 result; the plain value never
        // goes into the body.
        val encryptedPassword = Md5Utils.md5(password)
        val values = mapOf(
            "mobile" to mobile,
            "mobileCode" to mobileCode,
            "password" to encryptedPassword,
        )
        userRetrofitMethod.resetPassword(RequestBodyUtil.toRequestBody(values))
            .subscribe(LoginObserver(onDataBackService))
    }

    class LoginObserver(private val service: OnDataBackService<String>) : MyBaseObserver<String>() {
        override fun onSuccess(t: String) {
            service.onSuccess(t)
        }

        override fun loginTimeout() {
            // Timeout is not forwarded to the caller
        }

        override fun onFailed(error: String) {
            service.onFailed(error)
        }
    }
}
