/*
 * Receives the invite response, saves its code in PrefsStore, then forwards the whole bean to the
 * caller.
 */
package app.net.request

import app.util2.PrefsStore
import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.InviteBean

class InviteObserver(private val service: OnDataBackService<InviteBean>) : MyBaseObserver<InviteBean>() {
    override fun onSuccess(t: InviteBean) {
        // This runs before the callback, so the caller can already read PrefsStore.invcode inside
        // its own onSuccess.
        PrefsStore.invcode = t.inviteCode
        service.onSuccess(t)
    }

    override fun loginTimeout() {
        service.loginTimeout()
    }

    override fun onFailed(error: String) {
        service.onFailed(error)
    }
}
