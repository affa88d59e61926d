/*
 * Forwards the material-search outcome, a MaterListBean on success, a login timeout or a failure
 * message, unchanged to the callback.
 */
package app.net.request

import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.MaterListBean

class MaterialSearchObserver(private val callback: OnDataBackService<MaterListBean>) : MyBaseObserver<MaterListBean>() {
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
