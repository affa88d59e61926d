/*
 * Forwards an Int response, its login timeout or its error message straight to the waiting
 * OnDataBackService.
 */
package app.net.request

import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService

class CountObserver(private val service: OnDataBackService<Int>) : MyBaseObserver<Int>() {
    override fun onSuccess(t: Int) {
        service.onSuccess(t)
    }

    override fun loginTimeout() {
        service.loginTimeout()
    }

    override fun onFailed(error: String) {
        service.onFailed(error)
    }
}
