/*
 * Logs in with a mobile number and verification code: the values and a fixed login type are
 * serialized into a body and sent through register, and the result string or failure message is
 * passed to the caller.
 */
package app.net.request

import app.api.MainApiService
import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil

/**
 * 登录仓库
 */
class LoginRepository(var userRetrofitMethod: MainApiService) {

    /**
     * 验证码登录
     */
    fun loginByMobile(mobile: String, mobileCode: String, onDataBackService: OnDataBackService<String>){
        // loginType is always the literal APP for this call.
        val map = mapOf(
            "mobile" to mobile,
            "mobileCode" to mobileCode,
            "loginType" to "APP"
        )
        val loginBody = RequestBodyUtil.toRequestBody(map)

        userRetrofitMethod.register(loginBody).subscribe(object : MyBaseObserver<String>() {
            override fun onSuccess(t: String) {
                onDataBackService.onSuccess(t)
            }

            override fun loginTimeout() {

            }

            override fun onFailed(error: String) {
                onDataBackService.onFailed(error)
            }
        })
    }

}
