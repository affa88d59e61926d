/*
 * Sends a password change for the user id held in PrefsStore. The new password is hashed before it
 * goes into the body, and a private observer passes success, failure or login timeout to the
 * caller's OnDataBackService.
 */
package app.net.request

import app.api.MainApiService
import app.util.Md5Utils
import app.util2.PrefsStore
import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil

/** 修改密码 */
class PasswordResetRequest (private val userApi: MainApiService) {

    fun resetPassword(newPassword: String, onDataBackService: OnDataBackService<String>) {
        // The same Md5Utils digest fills both password and confirmPassword, so the two fields
        // always match. The plain text is never put in the body.
        val password = Md5Utils.md5(newPassword)
        val param = mapOf(
            "password" to password,
            "confirmPassword" to password,
            "userId" to PrefsStore.userId,
        )
        val body = RequestBodyUtil.toRequestBody(param)
        userApi.updatePassword(body).apply {
            subscribe(PasswordResetObserver(onDataBackService))
        }
    }

    private class PasswordResetObserver(
        val onDataBackService: OnDataBackService<String>
    ) : MyBaseObserver<String>() {

        override fun onSuccess(t: String) {
            onDataBackService.onSuccess(t)
        }

        override fun loginTimeout() {
            onDataBackService.loginTimeout()
        }

        override fun onFailed(error: String) {
            onDataBackService.onFailed(error)
        }
    }
}
