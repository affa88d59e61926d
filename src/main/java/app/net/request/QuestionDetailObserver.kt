/*
 * Passes a QaDetailBean request's success, login timeout and failure message unchanged to the
 * caller's OnDataBackService. Completion is not overridden, so the base observer handles it.
 */
package app.net.request

import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.QaDetailBean

class QuestionDetailObserver(val noDataBackService: OnDataBackService<QaDetailBean>) :
    MyBaseObserver<QaDetailBean>() {
    override fun onSuccess(t: QaDetailBean) {
        noDataBackService.onSuccess(t)
    }

    override fun loginTimeout() {
        noDataBackService.loginTimeout()
    }

    override fun onFailed(error: String) {
        noDataBackService.onFailed(error)
    }
}
