/*
 * Forwards the message count and login timeouts from MessageApi.getMsgCount to the caller's
 * OnDataBackService; onFailed is overridden with an empty body, so it calls nothing.
 */
package app.net.request

import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.MsgCountBean

class MsgCountObserver constructor(private val service: OnDataBackService<MsgCountBean>) :
    MyBaseObserver<MsgCountBean>() {

    override fun onSuccess(t: MsgCountBean) {
        service.onSuccess(t)
    }

    override fun loginTimeout() {
        service.loginTimeout()
    }

    override fun onFailed(error: String) {
        // Errors are not passed on to the caller.
    }
}
