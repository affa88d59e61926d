/*
 * Forwards the SMS code response or a failure message to the caller.
 */
package app.net.request

import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService

class SendCodeObserver(private val service: OnDataBackService<String>) : MyBaseObserver<String>() {
    override fun onSuccess(t: String) {
        service.onSuccess(t)
    }

    /**
     * A login timeout is not passed on, so the service gets no call in that case.
     */
    override fun loginTimeout() {
    }

    override fun onFailed(error: String) {
        service.onFailed(error)
    }
}
