/*
 * Loads question-and-answer lists in three ways. The home feed and the plain paged list go through
 * ApiService, while keyword search goes through SearchApi. Each method builds a map body, converts
 * it with RequestBodyUtil, subscribes to the returned stream and wraps the caller's
 * OnDataBackService in its own observer. The three observers forward the same three outcomes in
 * the same way, so they differ only in which request creates them.
 */
package app.net.request

import app.api.ApiService
import app.api.SearchApi
import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil
import com.garnorix.bean.QaListBean

class QaRepository(private val clientRetrofit: ApiService,
                   private val searchRetrofit: SearchApi) {

    class HomeQaObserver(private val onDataBackService: OnDataBackService<QaListBean>) :
        MyBaseObserver<QaListBean>() {
        override fun onSuccess(t: QaListBean) {
            onDataBackService.onSuccess(t)
        }

        override fun loginTimeout() {
            onDataBackService.loginTimeout()
        }

        override fun onFailed(error: String) {
            onDataBackService.onFailed(error)
        }
    }

    /**
     * A homePageRecPos of -1 means no position, and the key is left out of the body. Any other
     * value is sent as given; for example, 3 is sent as homePageRecPos=3.
     */
    fun loadHomeQaList(pageNum: Int, pageSize: Int, homePageRecPos: Int, onDataBackService: OnDataBackService<QaListBean>) {
        // The map is mutable because homePageRecPos may be added after it is created; the other
        // loaders here use a read-only map.
        val body = mutableMapOf<String, Any>(
            "pageNum" to pageNum,
            "pageSize" to pageSize
        )

        if (homePageRecPos != -1) {
            body["homePageRecPos"] = homePageRecPos
        }

        val requestBody = RequestBodyUtil.toRequestBody(body)
        clientRetrofit.getHotInformation(requestBody)
                .subscribe(HomeQaObserver(onDataBackService))
    }

    class QaListObserver(private val onDataBackService: OnDataBackService<QaListBean>) :
        MyBaseObserver<QaListBean>() {


        override fun onSuccess(t: QaListBean) {
            onDataBackService.onSuccess(t)
        }

        override fun loginTimeout() {
            onDataBackService.loginTimeout()
        }

        override fun onFailed(error: String) {
            onDataBackService.onFailed(error)
        }

    }

    fun loadQaList(pageNum: Int, pageSize: Int, onDataBackService: OnDataBackService<QaListBean>) {
        val body = mapOf(
            "pageNum" to pageNum,
            "pageSize" to pageSize
        )
        val requestBody = RequestBodyUtil.toRequestBody(body)
        // Uses the same paging fields as the home feed but a different endpoint, and it never
        // sends a position field.
        clientRetrofit.getInformationList(requestBody)
            .subscribe(QaListObserver(onDataBackService))
    }

    class QaSearchObserver(private val onDataBackService: OnDataBackService<QaListBean>) :
        MyBaseObserver<QaListBean>() {
        override fun onSuccess(t: QaListBean) {
            onDataBackService.onSuccess(t)
        }

        override fun loginTimeout() {
            onDataBackService.loginTimeout()
        }

        override fun onFailed(error: String) {
            onDataBackService.onFailed(error)
        }
    }

    /**
     * The search word is sent under the field name "key", and the request goes to searchRetrofit
     * rather than clientRetrofit.
     */
    fun searchQa(pageNum: Int, pageSize: Int, word: String, onDataBackService: OnDataBackService<QaListBean>) {
        val body = mapOf(
            "pageNum" to pageNum,
            "pageSize" to pageSize,
            "key" to word
        )
        val requestBody = RequestBodyUtil.toRequestBody(body)
        searchRetrofit.searchInformation(requestBody)
            .subscribe(QaSearchObserver(onDataBackService))
    }
}
