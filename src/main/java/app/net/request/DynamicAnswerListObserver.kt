/*
 * Passes an AnswerListBean request's success, login timeout and failure message unchanged to the
 * caller's OnDataBackService. Completion is not overridden, so the base observer handles it.
 */
package app.net.request

import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.AnswerListBean

class DynamicAnswerListObserver(val noDataBackService: OnDataBackService<AnswerListBean>) :
    MyBaseObserver<AnswerListBean>(){
    override fun onSuccess(t: AnswerListBean) {
        noDataBackService.onSuccess(t)
    }

    override fun loginTimeout() {
        noDataBackService.loginTimeout()
    }

    override fun onFailed(error: String) {
        noDataBackService.onFailed(error)
    }
}
