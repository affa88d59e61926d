/*
 * Relays the set-default-address outcome (success string, login timeout or failure message)
 * unchanged to the supplied callback.
 */
package app.net.request

import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService

class SetDefaultAddressObserver(private val callback: OnDataBackService<String>) : MyBaseObserver<String>() {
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
