/*
 * Passes the Boolean result of the check-code request, or an error message, to the caller.
 */
package app.net.request

import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService

class VerifyObserver(private val service: OnDataBackService<Boolean>) : MyBaseObserver<Boolean>() {
    override fun onSuccess(t: Boolean) {
        service.onSuccess(t)
    }

    /**
     * Login timeouts stop here, and the service receives nothing for them.
     */
    override fun loginTimeout() {
    }

    override fun onFailed(error: String) {
        service.onFailed(error)
    }
}
