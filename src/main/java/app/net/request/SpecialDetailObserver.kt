/*
 * Relays a SpeDataDetailBean detail, login timeout or error string unchanged to the
 * OnDataBackService that fetchSpecialDetail was given.
 */
package app.net.request

import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.SpeDataDetailBean

class SpecialDetailObserver(private val service: OnDataBackService<SpeDataDetailBean>) : MyBaseObserver<SpeDataDetailBean>() {
    override fun onSuccess(t: SpeDataDetailBean) {
        service.onSuccess(t)
    }

    override fun loginTimeout() {
        service.loginTimeout()
    }

    override fun onFailed(error: String) {
        service.onFailed(error)
    }
}
