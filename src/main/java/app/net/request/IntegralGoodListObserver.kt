/*
 * Passes an IntegralGoodBean request's success, login timeout and failure message unchanged to the
 * caller's OnDataBackService. Completion is not overridden, so the base observer handles it.
 */
package app.net.request

import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.IntegralGoodBean

class IntegralGoodListObserver(val onDataBackService: OnDataBackService<IntegralGoodBean>) :
    MyBaseObserver<IntegralGoodBean>() {
    override fun onSuccess(t: IntegralGoodBean) {
        onDataBackService.onSuccess(t)
    }

    override fun loginTimeout() {
        onDataBackService.loginTimeout()
    }

    override fun onFailed(error: String) {
        onDataBackService.onFailed(error)
    }

}
