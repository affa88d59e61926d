package app.net.request

import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.MaterListBean

/**
 * Forwards the material-list result to the caller, with separate paths for timeout and failure.
 */
class MaterialListObserver(private val callback: OnDataBackService<MaterListBean>) :
    MyBaseObserver<MaterListBean>() {
    override fun onSuccess(t: MaterListBean) {
        callback.onSuccess(t)
    }

    override fun loginTimeout() {
        callback.loginTimeout()
    }

    override fun onFailed(error: String) {
        callback.onFailed(error)
    }
}
