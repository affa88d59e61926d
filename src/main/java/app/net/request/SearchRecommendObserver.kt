/*
 * Relays a material search result, login timeout or failure message to the OnDataBackService. It
 * mirrors RecommendObserver but serves searchMaterials.
 */
package app.net.request

import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.MaterRecomListBean

class SearchRecommendObserver(private val service: OnDataBackService<MaterRecomListBean>) : MyBaseObserver<MaterRecomListBean>() {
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
