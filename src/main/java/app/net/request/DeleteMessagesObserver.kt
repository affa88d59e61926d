/*
 * Relays the outcome of MessageApi.deleteMessages to the caller; besides success, login timeout
 * and failure, it also forwards completion, after the base class's own onComplete has run.
 */
package app.net.request

import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService

class DeleteMessagesObserver constructor(private val service: OnDataBackService<String>) :
    MyBaseObserver<String>() {

    override fun onSuccess(t: String) {
        service.onSuccess(t)
    }

    override fun loginTimeout() {
        service.loginTimeout()
    }

    override fun onComplete() {
        super.onComplete()
        service.onComplete()
    }

    override fun onFailed(error: String) {
        service.onFailed(error)
    }
}
