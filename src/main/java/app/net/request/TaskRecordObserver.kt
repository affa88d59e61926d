/*
 * Relays the outcome of TaskApi.queryTaskRecord to the caller. Beyond success, timeout and
 * failure, it forwards completion and the Disposable from onSubscribe, each after the base class
 * has handled it, which gives the caller the handle to dispose the subscription.
 */
package app.net.request

import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import io.reactivex.rxjava3.disposables.Disposable

class TaskRecordObserver constructor(private val service: OnDataBackService<String>) :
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

    override fun onSubscribe(disposable: Disposable?) {
        super.onSubscribe(disposable)
        service.onSubscribe(disposable)
    }
}
