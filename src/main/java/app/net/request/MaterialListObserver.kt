/*
 * Hands the result of MaterialApi.getMaterialList to the caller's OnDataBackService, passing
 * success, login timeout and failure straight through.
 */
package app.net.request

import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.MaterListBean

class MaterialListObserver constructor(private val service: OnDataBackService<MaterListBean>) :
    MyBaseObserver<MaterListBean>() {

    override fun onSuccess(t: MaterListBean) {
        service.onSuccess(t)
    }

    override fun loginTimeout() {
        service.loginTimeout()
    }

    override fun onFailed(error: String) {
        service.onFailed(error)
    }
}
