/*
 * Loads a question's paged answer list and its detail through the held ApiService. The answer list
 * sends questionId and paging in a serialized body, while the detail call passes the id directly.
 * Each result reaches the caller's callback through its own forwarding observer.
 */
package app.net.request

import app.api.ApiService
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil
import com.garnorix.bean.AnswerListBean
import com.garnorix.bean.QaDetailBean

class QuestionRequest(var clientApi: ApiService) {
    fun getQuestionAnswers(
        questionId: String,
        pageNum: Int,
        pageSize: Int,
        noDataBackService: OnDataBackService<AnswerListBean>
    ) {
        val answerListReq = hashMapOf<String, Any>()
        answerListReq["pageNum"] = pageNum
        answerListReq["pageSize"] = pageSize
        answerListReq["questionId"] = questionId
        val requestBody = RequestBodyUtil.toRequestBody(answerListReq)
        clientApi.getAnswerList(requestBody).subscribe(QuestionAnswerObserver(noDataBackService))
    }

    fun getQuestionDetail(
        questionId: String,
        noDataBackService: OnDataBackService<QaDetailBean>
    ) {
        clientApi.getQuestionDetail(questionId).subscribe(QuestionDetailObserver(noDataBackService))
    }
}
