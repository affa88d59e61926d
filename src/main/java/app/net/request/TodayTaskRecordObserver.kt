/*
 * Passes the TodayTaskRecordBean from TaskApi.getTodayTaskRecord to the caller's
 * OnDataBackService, forwarding success, login timeout and failure unchanged.
 */
package app.net.request

import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.TodayTaskRecordBean

class TodayTaskRecordObserver constructor(private val service: OnDataBackService<TodayTaskRecordBean>) :
    MyBaseObserver<TodayTaskRecordBean>() {

    override fun onSuccess(t: TodayTaskRecordBean) {
        service.onSuccess(t)
    }

    override fun loginTimeout() {
        service.loginTimeout()
    }

    override fun onFailed(error: String) {
        service.onFailed(error)
    }
}
