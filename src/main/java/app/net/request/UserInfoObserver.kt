/*
 * Delivers a fetched profile to the caller. When no id was requested, it first stores the
 * profile's id, mobile and good field in PrefsStore.
 */
package app.net.request

import app.util2.PrefsStore
import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.UserBean

class UserInfoObserver(private val service: OnDataBackService<UserBean>, private val userId: String) : MyBaseObserver<UserBean>() {
    override fun onSuccess(t: UserBean) {
        // No user id requested: the result is the current user, so cache it
        if (userId.isNullOrEmpty()) {
            PrefsStore.userId = t.userId
            PrefsStore.mobile = t.mobile
            // Read once into a local so the null check and the store use the same value. A null is
            // replaced by an empty string before storing.
            val goodField = t.goodField
            if(goodField==null){
                PrefsStore.setGoodField("")
            }else PrefsStore.setGoodField(goodField)

        }
        service.onSuccess(t)
    }

    override fun loginTimeout() {
        service.loginTimeout()
    }

    override fun onFailed(error: String) {
        service.onFailed(error)
    }
}
