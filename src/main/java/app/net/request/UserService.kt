/*
 * Sends login, QR-code login and mobile-check requests through MainApiService and returns each
 * result through OnDataBackService. Every request subscribes a private MyBaseObserver subclass.
 * LoginObserver saves the returned token in PrefsStore before forwarding it, and qrLogin later
 * sends that stored token. On login timeout, the login and QR observers only print a marker and do
 * not call the caller.
 */
package app.net.request

import app.api.MainApiService
import app.util.Md5Utils
import app.util2.PrefsStore
import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil

/**
 * 用户服务对应的网络请求方法
 * 包括：登录、二维码扫码登录
 */
class UserService(var userRetrofitMethod: MainApiService) {

    /**
     * 用户登录
     */
    fun login(
        mobile: String,
        password: String,
        code: String,
        loginType: Int,
        onDataBackService: OnDataBackService<String>
    ) {
        // The hash is computed on every call but is sent only for password login.
        val md5 = Md5Utils.md5(password)
        val map = mutableMapOf(
            "mobile" to mobile, "loginType" to "APP"
        )
        // loginType 1 sends code and no password. Any other value sends the MD5 instead, so
        // loginType 0 produces mobile, loginType=APP and password.
        if (loginType == 1) map["code"] = code else map["password"] = md5
        val requestBody = RequestBodyUtil.toRequestBody(map)
        userRetrofitMethod.login(requestBody).subscribe(LoginObserver(onDataBackService))
    }

    /**
     * 二维码扫码登录
     */
    fun qrLogin(qrCode: String, onDataBackService: OnDataBackService<String>) {
        // The token here is whatever PrefsStore holds at call time, normally the one LoginObserver
        // saved.
        val map = mutableMapOf(
            "qrCode" to qrCode,
            "token" to PrefsStore.token
        )
        val requestBody = RequestBodyUtil.toRequestBody(map)
        userRetrofitMethod.setToken(requestBody)
            .subscribe(QrLoginObserver(onDataBackService))
    }

    /**
     * 检查手机号
     */
    fun checkMobile(mobile: String, onDataBackService: OnDataBackService<Boolean>) {
        userRetrofitMethod.checkMobile(mobile).subscribe(MobileCheckObserver(onDataBackService))
    }

    // ====================== 内部观察者类 ======================

    private class LoginObserver(private val onDataBackService: OnDataBackService<String>) :
        MyBaseObserver<String>() {
        override fun onSuccess(t: String) {
            // 保存Token
            PrefsStore.token = t
            onDataBackService.onSuccess(t)
        }

        override fun onFailed(error: String) {
            onDataBackService.onFailed(error)
        }

        override fun loginTimeout() {
            println("-----loginTimeout")
        }
    }

    private class QrLoginObserver(private val onDataBackService: OnDataBackService<String>) :
        MyBaseObserver<String>() {
        override fun onSuccess(t: String) {
            onDataBackService.onSuccess(t)
        }

        override fun onFailed(error: String) {
            onDataBackService.onFailed(error)
        }

        override fun loginTimeout() {
            println("-----loginTimeout")
        }
    }

    private class MobileCheckObserver(private val onDataBackService: OnDataBackService<Boolean>) :
        MyBaseObserver<Boolean>() {
        override fun onSuccess(t: Boolean) {
            onDataBackService.onSuccess(t)
        }

        override fun onFailed(error: String) {
            onDataBackService.onFailed(error)
        }

        /**
         * Unlike the two login observers, this one passes the timeout on to the caller.
         */
        override fun loginTimeout() {
            onDataBackService.loginTimeout()
        }
    }
}
