/*
 * Passes the recommended-materials outcome (a MaterRecomListBean on success, a login timeout or a
 * failure message) straight through to the caller's callback unchanged.
 */
package app.net.request

import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.MaterRecomListBean

class RecommendedMaterialObserver(private val callback: OnDataBackService<MaterRecomListBean>) : MyBaseObserver<MaterRecomListBean>() {
    override fun onSuccess(t: MaterRecomListBean) {
        callback.onSuccess(t)
    }

    override fun loginTimeout() {
        callback.loginTimeout()
    }

    override fun onFailed(error: String) {
        callback.onFailed(error)
    }
}
