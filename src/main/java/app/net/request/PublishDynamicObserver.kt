/*
 * Forwards a String result, login timeout, failure and completion to the caller's
 * OnDataBackService. On completion the base class runs its own handling first, then the callback
 * is told.
 */
package app.net.request

import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService

class PublishDynamicObserver(val onDataBackService: OnDataBackService<String>) :
    MyBaseObserver<String>() {
    override fun onSuccess(t: String) {
        onDataBackService.onSuccess(t)
    }

    override fun loginTimeout() {
        onDataBackService.loginTimeout()
    }

    override fun onComplete() {
        super.onComplete()
        onDataBackService.onComplete()
    }

    override fun onFailed(error: String) {
        onDataBackService.onFailed(error)
    }
}
