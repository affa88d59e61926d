/*
 * Wraps the topic endpoints: a page of answers under a topic, the topic's detail, and a vote for
 * one option. Each method builds its request, subscribes a private observer and returns at once.
 * The observer forwards success, failure and login timeout unchanged to the caller's callback,
 * which is named noDataBackService here.
 */
package app.net.request

import app.api.ApiService
import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil
import com.garnorix.bean.AnswerListBean
import com.garnorix.bean.TopicDetailBean

/** 话题请求 */
class TopicRequest (private val clientApi: ApiService) {

    /**
     * Sends pageNum and pageSize as numbers and topicId as a string in one body to
     * getTopicCommentList, so answers are read as topic comments.
     */
    fun fetchAnswers(topicId: String, pageNum: Int, pageSize: Int, noDataBackService: OnDataBackService<AnswerListBean>){
        val param = mapOf(
            "pageNum" to pageNum,
            "pageSize" to pageSize,
            "topicId" to topicId,
        )
        val body = RequestBodyUtil.toRequestBody(param)
        clientApi.getTopicCommentList(body).apply {
            subscribe(AnswerListObserver(noDataBackService))
        }
    }

    /**
     * This is the only call here without a body: questionId is passed straight to getTopicDetail
     * as its argument.
     */
    fun fetchTopicDetail(questionId: String, noDataBackService: OnDataBackService<TopicDetailBean>){
        clientApi.getTopicDetail(questionId).apply {
            subscribe(TopicDetailObserver(noDataBackService))
        }
    }

    /**
     * Posts the chosen optionId together with its topicId to voteTopic, and the reply reaches the
     * callback as a String.
     */
    fun submitOption(topicId: String, optionId: String, noDataBackService: OnDataBackService<String>) {
        val param = mapOf(
            "topicId" to topicId,
            "optionId" to optionId
        )
        val body = RequestBodyUtil.toRequestBody(param)
        clientApi.voteTopic(body).apply {
            subscribe(TopicOptionObserver(noDataBackService))
        }
    }

    /**
     * The three observers differ only in payload type. Each is a thin relay created per call.
     */
    private class TopicOptionObserver(
        val noDataBackService: OnDataBackService<String>
    ): MyBaseObserver<String> () {
        override fun onSuccess(t: String) {
            noDataBackService.onSuccess(t)
        }

        override fun loginTimeout() {
            noDataBackService.loginTimeout()
        }
        override fun onFailed(error: String) {
            noDataBackService.onFailed(error)
        }
    }

    private class AnswerListObserver(
        val noDataBackService: OnDataBackService<AnswerListBean>
    ) : MyBaseObserver<AnswerListBean>() {
        override fun onSuccess(t: AnswerListBean) {
            noDataBackService.onSuccess(t)
        }

        override fun loginTimeout() {
            noDataBackService.loginTimeout()
        }
        override fun onFailed(error: String) {
            noDataBackService.onFailed(error)
        }
    }

    private class TopicDetailObserver(
        val noDataBackService: OnDataBackService<TopicDetailBean>
    ) : MyBaseObserver<TopicDetailBean>() {
        override fun onSuccess(t: TopicDetailBean) {
            noDataBackService.onSuccess(t)
        }

        override fun loginTimeout() {
            noDataBackService.loginTimeout()
        }
        override fun onFailed(error: String) {
            noDataBackService.onFailed(error)
        }
    }
}
