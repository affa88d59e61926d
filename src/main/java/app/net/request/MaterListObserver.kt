/*
 * Hands a MaterListBean result, a login timeout or an error string to the OnDataBackService given
 * at construction, with no processing.
 */
package app.net.request

import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.MaterListBean

class MaterListObserver(private val service: OnDataBackService<MaterListBean>) : MyBaseObserver<MaterListBean>() {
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
