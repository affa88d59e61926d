/*
 * Forwards the VIP subscription outcome (a success string, a login timeout or a failure message)
 * directly to the wrapped callback.
 */
package app.net.request

import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService

class SubscribeVipObserver(private val callback: OnDataBackService<String>) :
    MyBaseObserver<String>() {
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
