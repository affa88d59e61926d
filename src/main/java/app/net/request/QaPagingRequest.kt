/*
 * Fetches one page of the user's own comments or answers, with one method per endpoint: article
 * comments, information comments, answers and topic comments. Every method builds the same
 * pageNum/pageSize body, subscribes a fresh private observer and returns at once, and the result
 * arrives later through the caller's OnDataBackService. The four observers share one shape and
 * forward success, failure and login timeout unchanged, so a caller can switch methods without
 * changing its callback.
 */
package app.net.request

import app.api.ApiService
import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil
import com.garnorix.bean.QaListBean

/** 问答分页请求 */
class QaPagingRequest (private val clientApi: ApiService) {

    /**
     * Reads from getArticleCommentsMine. Both page values go into the body as numbers and are not
     * checked.
     */
    fun fetchQaListFirst(
        pageNum: Int,
        pageSize: Int,
        onDataBackService: OnDataBackService<QaListBean>
    ) {
        val param = mapOf(
            "pageNum" to pageNum,
            "pageSize" to pageSize
        )
        // RequestBodyUtil converts the map once, and the endpoint receives only that body.
        val body = RequestBodyUtil.toRequestBody(param)
        clientApi.getArticleCommentsMine(body).apply {
            subscribe(QaPagingObserverOne(onDataBackService))
        }
    }

    /**
     * Reads from getInformationCommentsMine.
     */
    fun fetchQaListSecond(
        pageNum: Int,
        pageSize: Int,
        onDataBackService: OnDataBackService<QaListBean>
    ) {
        val param = mapOf(
            "pageNum" to pageNum,
            "pageSize" to pageSize
        )
        val body = RequestBodyUtil.toRequestBody(param)
        clientApi.getInformationCommentsMine(body).apply {
            subscribe(QaPagingObserverTwo(onDataBackService))
        }
    }

    /**
     * Reads from getMyAnswers, although the result is still typed as QaListBean.
     */
    fun fetchQaListThird(
        pageNum: Int,
        pageSize: Int,
        onDataBackService: OnDataBackService<QaListBean>
    ) {
        val param = mapOf(
            "pageNum" to pageNum,
            "pageSize" to pageSize
        )
        val body = RequestBodyUtil.toRequestBody(param)
        clientApi.getMyAnswers(body).apply {
            subscribe(QaPagingObserverThree(onDataBackService))
        }
    }

    /**
     * Reads from getTopicCommentsMine.
     */
    fun fetchQaListFourth(
        pageNum: Int,
        pageSize: Int,
        onDataBackService: OnDataBackService<QaListBean>
    ) {
        val param = mapOf(
            "pageNum" to pageNum,
            "pageSize" to pageSize
        )
        val body = RequestBodyUtil.toRequestBody(param)
        clientApi.getTopicCommentsMine(body).apply {
            subscribe(QaPagingObserverFour(onDataBackService))
        }
    }

    /**
     * Each observer is created per call and holds only the caller's callback, so concurrent page
     * loads share no state through it.
     */
    private class QaPagingObserverOne(
        val onDataBackService: OnDataBackService<QaListBean>
    ) : MyBaseObserver<QaListBean>() {
        override fun onSuccess(t: QaListBean) {
            onDataBackService.onSuccess(t)
        }

        /**
         * Login timeout is forwarded rather than handled, so the caller decides what happens when
         * the session lapses.
         */
        override fun loginTimeout() {
            onDataBackService.loginTimeout()
        }

        /**
         * The error text is passed through as given. No retry or paging rollback happens here.
         */
        override fun onFailed(error: String) {
            onDataBackService.onFailed(error)
        }
    }

    private class QaPagingObserverTwo(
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
    private class QaPagingObserverThree(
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
    private class QaPagingObserverFour(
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
