/*
 * Relays the result of the personal-count request to the caller's OnDataBackService. Success,
 * login timeout and failure each pass through unchanged, one callback for each.
 */
package app.net.request

import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.MineCollectionDataBean

class CollectionObserver(private val service: OnDataBackService<MineCollectionDataBean>) : MyBaseObserver<MineCollectionDataBean>() {
    override fun onSuccess(t: MineCollectionDataBean) {
        service.onSuccess(t)
    }

    override fun loginTimeout() {
        service.loginTimeout()
    }

    override fun onFailed(error: String) {
        service.onFailed(error)
    }
}
