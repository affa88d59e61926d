/*
 * Hands each outcome of the follow-list request it overrides (a MyFoucsBean, a login timeout or an
 * error message) straight to the wrapped callback.
 */
package app.net.request

import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.MyFoucsBean

class FollowListObserver(private val callback: OnDataBackService<MyFoucsBean>) :
    MyBaseObserver<MyFoucsBean>() {
    override fun onSuccess(t: MyFoucsBean) {
        callback.onSuccess(t)
    }

    override fun loginTimeout() {
        callback.loginTimeout()
    }

    override fun onFailed(error: String) {
        callback.onFailed(error)
    }
}
