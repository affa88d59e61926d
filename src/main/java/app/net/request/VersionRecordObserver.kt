/*
 * Unwraps a VersionBean response into its records list for the caller. Login timeout and failure
 * are passed through unchanged.
 */
package app.net.request

import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.VersionBean
import com.garnorix.bean.VersionRecord

class VersionRecordObserver(private val service: OnDataBackService<List<VersionRecord>>) : MyBaseObserver<VersionBean>() {
    override fun onSuccess(t: VersionBean) {
        service.onSuccess(t.records)
    }

    override fun loginTimeout() {
        service.loginTimeout()
    }

    override fun onFailed(error: String) {
        service.onFailed(error)
    }
}
