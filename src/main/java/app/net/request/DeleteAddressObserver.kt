/*
 * Forwards the delete-address outcome (success string, login timeout or failure message) directly
 * to the caller's callback.
 */
package app.net.request

import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService

class DeleteAddressObserver(private val callback: OnDataBackService<String>) : MyBaseObserver<String>() {
    override fun onSuccess(t: String) {
        callback.onSuccess(t)
    }

    override fun loginTimeout() {
        callback.loginTimeout()
    }

    override fun onFailed(error: String) {
        callback.onFailed(error)
    }
}
