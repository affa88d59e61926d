package app.net.request

import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService

/**
 * Passes a String result through without change (payMaterial, and each comment or reply sent).
 */
class ObjectIdObserver(private val service: OnDataBackService<String>) : MyBaseObserver<String>() {
    override fun onSuccess(t: String) {
        service.onSuccess(t)
    }

    override fun loginTimeout() {
        service.loginTimeout()
    }

    override fun onFailed(error: String) {
        service.onFailed(error)
    }
}
