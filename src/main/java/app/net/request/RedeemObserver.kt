/*
 * Passes a String result, login timeout and failure message to the caller's OnDataBackService.
 * Completion is left to the base observer.
 */
package app.net.request

import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService

class RedeemObserver(val onDataBackService: OnDataBackService<String>) :
    MyBaseObserver<String>(){

    override fun onSuccess(t: String) {
        onDataBackService.onSuccess(t)
    }

    override fun loginTimeout() {
        onDataBackService.loginTimeout()
    }

    override fun onFailed(error: String) {
        onDataBackService.onFailed(error)
    }
}
