/*
 * Sends phone verification requests through MainApiService. One method asks for an SMS code and
 * the other checks a code. Results return through observers that do not forward login timeouts.
 */
package app.net.request

import app.api.MainApiService
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil
import app.util2.PrefsStore

class UserAuthApi constructor(private val userApi: MainApiService) {

    fun sendSmsCode(codeType: Int, mobile: String, onDataBackService: OnDataBackService<String>) {
        val param = mapOf("codeType" to codeType, "mobile" to mobile)
        userApi.getMobileCode(RequestBodyUtil.toRequestBody(param)).subscribe(
            SendCodeObserver(onDataBackService)
        )
    }


    fun verifyMobile(mobile: String, mobileCode: String, onDataBackService: OnDataBackService<Boolean>) {
        // The user id is read from PrefsStore when the call is made, not when this class is
        // constructed.
        val param = mapOf("mobile" to mobile, "mobileCode" to mobileCode, "userId" to PrefsStore.userId)
        userApi.checkCode(RequestBodyUtil.toRequestBody(param)).subscribe(
            VerifyObserver(onDataBackService)
        )
    }

}
