/*
 * Relays the user's material special list, a login timeout or a failure message to the
 * OnDataBackService, with no caching or transformation.
 */
package app.net.request

import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.MaterRecomListBean

class RecommendObserver(private val service: OnDataBackService<MaterRecomListBean>) : MyBaseObserver<MaterRecomListBean>() {
    override fun onSuccess(t: MaterRecomListBean) {
        service.onSuccess(t)
    }

    override fun loginTimeout() {
        service.loginTimeout()
    }

    override fun onFailed(error: String) {
        service.onFailed(error)
    }
}
