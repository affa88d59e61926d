/*
 * Passes the three outcomes of the paged address-list request (a MyAddressBean on success, a login
 * timeout or a failure message) straight through to the caller's callback.
 */
package app.net.request

import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.MyAddressBean

class AddressListObserver(private val callback: OnDataBackService<MyAddressBean>) : MyBaseObserver<MyAddressBean>() {
    override fun onSuccess(t: MyAddressBean) {
        callback.onSuccess(t)
    }

    override fun loginTimeout() {
        callback.loginTimeout()
    }

    override fun onFailed(error: String) {
        callback.onFailed(error)
    }
}
