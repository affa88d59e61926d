package app.net.request

import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.QaListBean

/**
 * Forwards the answer-list success, login timeout and failure to the caller's callback.
 */
class QaListObserver(private val callback: OnDataBackService<QaListBean>) : MyBaseObserver<QaListBean>() {
    override fun onSuccess(t: QaListBean) {
        callback.onSuccess(t)
    }

    override fun loginTimeout() {
        callback.loginTimeout()
    }

    override fun onFailed(error: String) {
        callback.onFailed(error)
    }
}
