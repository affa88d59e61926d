/*
 * Lets callers wait for a string request to end without handling its result. Only onComplete
 * reaches the given service.
 */
package app.net.request

import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService

// Ignores the response and errors; only completion is forwarded.
class TextObserver(private val service: OnDataBackService<String>) : MyBaseObserver<String>() {
    override fun onSuccess(t: String) {

    }

    override fun loginTimeout() {

    }

    override fun onFailed(error: String) {

    }

    override fun onComplete() {
        super.onComplete()
        service.onComplete()
    }
}
