/*
 * Relays the VIP price-list outcome (a list of VIPPriceBean on success, a login timeout or an
 * error message) to the supplied callback exactly as received.
 */
package app.net.request

import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.VIPPriceBean

class VipPriceObserver(private val callback: OnDataBackService<List<VIPPriceBean>>) : MyBaseObserver<List<VIPPriceBean>>() {
    override fun onSuccess(t: List<VIPPriceBean>) {
        callback.onSuccess(t)
    }

    override fun loginTimeout() {
        callback.loginTimeout()
    }

    override fun onFailed(error: String) {
        callback.onFailed(error)
    }
}
