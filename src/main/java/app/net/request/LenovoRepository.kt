/*
 * Runs a search by title through SearchApi.lenovoSearch, optionally narrowed by a type code.
 * LenovoObserver passes the outcome back to the caller.
 */
package app.net.request

import app.api.SearchApi
import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil
import com.garnorix.bean.LenovoBean

class LenovoRepository(private val searchRetrofit: SearchApi) {

    class LenovoObserver(private val onDataBackService: OnDataBackService<LenovoBean>) :
        MyBaseObserver<LenovoBean>() {
        override fun onSuccess(t: LenovoBean) {
            onDataBackService.onSuccess(t)
        }

        override fun loginTimeout() {
            onDataBackService.loginTimeout()
        }

        override fun onFailed(error: String) {
            onDataBackService.onFailed(error)
        }
    }

    fun searchLenovo(title: String, type: Int, onDataBackService: OnDataBackService<LenovoBean>) {
        val body = mutableMapOf<String, Any>(
                "title" to title
        )

        // Maps the caller's type 1 to 4 onto string codes for the request. For example, type 2
        // sends "1" and type 4 sends "6". Any other value adds no type key, so only the title is
        // sent.
        when(type) {
            1 -> body["type"] = "-1"
            2 -> body["type"] = "1"
            3 -> body["type"] = "2"
            4 -> body["type"] = "6"
        }

        val requestBody = RequestBodyUtil.toRequestBody(body)
        searchRetrofit.lenovoSearch(requestBody)
            .subscribe(LenovoObserver(onDataBackService))

    }
}
