/*
 * Loads question-and-answer lists page by page. Recommended and plain lists come through
 * ApiService, and keyword search comes through SearchApi. Every method sends its paging values in
 * a request body built by RequestBodyUtil. It then passes the QaListBean, a login timeout or a
 * failure to the caller's callback.
 */
package app.net.request

import android.annotation.SuppressLint
import app.api.ApiService
import app.api.SearchApi
import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil
import com.garnorix.bean.QaListBean

/**
 * The two services are kept apart: only searchQa uses searchRetrofitMethod.
 */
class QaRequest(val clientRetrofitMethod: ApiService, val searchRetrofitMethod: SearchApi) {

    @SuppressLint("CheckResult")
    fun loadRecommendQa(pageNum: Int, pageSize: Int, homePageRecPos: Int, onDataBackService: OnDataBackService<QaListBean>) {

        // The map is mutable because homePageRecPos may be added after it is created.
        val paramsMap = mutableMapOf("pageNum" to pageNum, "pageSize" to pageSize)
        // -1 means no position, so the field is left out of the body. For example, homePageRecPos
        // = 3 adds "homePageRecPos": 3, while -1 sends only pageNum and pageSize.
        if (homePageRecPos != -1) {
            paramsMap["homePageRecPos"] = homePageRecPos
        }

        val familyMap = RequestBodyUtil.toRequestBody(paramsMap)

        clientRetrofitMethod.getHotTopics(familyMap).subscribe(object : MyBaseObserver<QaListBean>() {
            override fun onSuccess(t: QaListBean) {
                onDataBackService.onSuccess(t)
            }

            override fun loginTimeout() {
                onDataBackService.loginTimeout()
            }

            override fun onFailed(error: String) {
                onDataBackService.onFailed(error)
            }
        })
    }


    @SuppressLint("CheckResult")
    fun loadQaList(pageNum: Int, pageSize: Int, onDataBackService: OnDataBackService<QaListBean>) {

        // pageNum and pageSize are passed as given; no range check is made here.
        val paramsMap = mapOf("pageNum" to pageNum, "pageSize" to pageSize)
        val familyMap = RequestBodyUtil.toRequestBody(paramsMap)
        clientRetrofitMethod.getTopicList(familyMap).subscribe(object : MyBaseObserver<QaListBean>() {

            override fun onSuccess(t: QaListBean) {
                onDataBackService.onSuccess(t)
            }

            override fun loginTimeout() {
                onDataBackService.loginTimeout()
            }

            override fun onFailed(error: String) {
                 onDataBackService.onFailed(error)
            }
        })

    }

    @SuppressLint("CheckResult")
    fun searchQa(pageNum: Int, pageSize: Int, word: String, onDataBackService: OnDataBackService<QaListBean>) {

        // The search word is sent under the key "key", and an empty word is sent as is.
        val paramsMap = mapOf("pageNum" to pageNum, "pageSize" to pageSize, "key" to word)
        val familyMap = RequestBodyUtil.toRequestBody(paramsMap)
        searchRetrofitMethod.searchTopics(familyMap).subscribe(object : MyBaseObserver<QaListBean>() {
            override fun onSuccess(t: QaListBean) {
                onDataBackService.onSuccess(t)
            }

            override fun loginTimeout() {
                onDataBackService.loginTimeout()
            }

            override fun onFailed(error: String) {
                onDataBackService.onFailed(error)
            }
        })
    }
}
