/*
 * Relays the personal-statistics outcome it overrides (a PerStatiBean, a login timeout or an error
 * message) directly to the wrapped callback.
 */
package app.net.request

import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.PerStatiBean

class PersonalStatsObserver(private val callback: OnDataBackService<PerStatiBean>) : MyBaseObserver<PerStatiBean>() {
    override fun onSuccess(t: PerStatiBean) {
        callback.onSuccess(t)
    }

    override fun loginTimeout() {
        callback.loginTimeout()
    }

    override fun onFailed(error: String) {
        callback.onFailed(error)
    }
}
