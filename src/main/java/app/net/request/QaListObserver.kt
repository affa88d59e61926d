/*
 * Passes the result of QaApi.getQaList to the caller's OnDataBackService, forwarding success,
 * login timeout and failure unchanged.
 */
package app.net.request

import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.QaListBean

class QaListObserver constructor(private val service: OnDataBackService<QaListBean>) :
    MyBaseObserver<QaListBean>() {

    override fun onSuccess(t: QaListBean) {
        service.onSuccess(t)
    }

    override fun loginTimeout() {
        service.loginTimeout()
    }

    override fun onFailed(error: String) {
        service.onFailed(error)
    }
}
