package app.net.request

import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.QaListBean

/**
 * Relays search results, login timeout and failure. Completion is not relayed.
 */
class SearchQaObserver(val onDataBackService: OnDataBackService<QaListBean>) :
    MyBaseObserver<QaListBean>() {
    override fun onSuccess(t: QaListBean) {
        onDataBackService.onSuccess(t)
    }

    override fun loginTimeout() {
        onDataBackService.loginTimeout()
    }

    override fun onFailed(error: String) {
        onDataBackService.onFailed(error)
    }
}
