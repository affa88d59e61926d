/*
 * Forwards a loaded MessageBean page and login timeouts from MessageApi.getMessageList to the
 * caller's OnDataBackService; onFailed is overridden with an empty body.
 */
package app.net.request

import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.MessageBean

class MessageListObserver constructor(private val service: OnDataBackService<MessageBean>) :
    MyBaseObserver<MessageBean>() {

    override fun onSuccess(t: MessageBean) {
        service.onSuccess(t)
    }

    override fun loginTimeout() {
        service.loginTimeout()
    }

    override fun onFailed(error: String) {
        // Errors are not passed on to the caller.
    }
}
