/*
 * Relays the outcome of the article comment-list request to the caller's OnDataBackService: a
 * loaded AnswerListBean, a login timeout or an error message each pass through unchanged.
 */
package app.net.request

import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.AnswerListBean

class AnswerListObserver constructor(private val service: OnDataBackService<AnswerListBean>) :
    MyBaseObserver<AnswerListBean>() {

    override fun onSuccess(t: AnswerListBean) {
        service.onSuccess(t)
    }

    override fun loginTimeout() {
        service.loginTimeout()
    }

    override fun onFailed(error: String) {
        service.onFailed(error)
    }
}
