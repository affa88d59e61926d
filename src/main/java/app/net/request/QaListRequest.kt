/*
 * Loads one page of the user's own content as a QaListBean, from either getMyArticles or
 * getMyQuestions. Both methods build the same pageNum/pageSize body and differ only in the
 * endpoint. Each attaches its own observer, which passes success, failure and login timeout
 * straight to the caller's callback.
 */
package app.net.request

import app.api.ApiService
import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil
import com.garnorix.bean.QaListBean

/** 问答列表请求 */
class QaListRequest (private val clientApi: ApiService) {

    /**
     * Despite its name, this calls getMyArticles. pageNum and pageSize are sent unchanged as
     * numbers, with no range check.
     */
    fun fetchQaList(
        pageNum: Int,
        pageSize: Int,
        onDataBackService: OnDataBackService<QaListBean>
    ) {
        val param = mapOf(
            "pageNum" to pageNum,
            "pageSize" to pageSize
        )
        val body = RequestBodyUtil.toRequestBody(param)
        clientApi.getMyArticles(body).apply {
            subscribe(QaListObserver(onDataBackService))
        }
    }

    /**
     * Builds the same body as fetchQaList but sends it to getMyQuestions.
     */
    fun fetchQaListAlt(
        pageNum: Int,
        pageSize: Int,
        onDataBackService: OnDataBackService<QaListBean>
    ) {
        val param = mapOf(
            "pageNum" to pageNum,
            "pageSize" to pageSize
        )
        val body = RequestBodyUtil.toRequestBody(param)
        clientApi.getMyQuestions(body).apply {
            subscribe(QaListAltObserver(onDataBackService))
        }
    }

    /**
     * The two observers are identical relays. Each call creates a fresh one bound to its own
     * callback.
     */
    private class QaListObserver(
        val onDataBackService: OnDataBackService<QaListBean>
    ) : MyBaseObserver<QaListBean>() {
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

    private class QaListAltObserver(
        val onDataBackService: OnDataBackService<QaListBean>
    ) : MyBaseObserver<QaListBean>() {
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
}
