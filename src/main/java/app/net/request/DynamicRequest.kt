/*
 * Issues two reads about one dynamic through the held ApiService, and hands each result to the
 * caller's OnDataBackService through a matching observer. The paged answer list sends the id and
 * paging values in a serialized body, while the detail call passes the id directly. Results reach
 * the caller only through the callback.
 */
package app.net.request

import app.api.ApiService
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil
import com.garnorix.bean.AnswerListBean
import com.garnorix.bean.DynamicDetailBean

class DynamicRequest(var clientApi: ApiService) {
    fun getDynamicAnswers(
        dynamicId: String,
        pageNum: Int,
        pageSize: Int,
        noDataBackService: OnDataBackService<AnswerListBean>
    ) {
        val answerListReq = hashMapOf<String, Any>()
        answerListReq["pageNum"] = pageNum
        answerListReq["pageSize"] = pageSize
        answerListReq["dynamicId"] = dynamicId
        val requestBody = RequestBodyUtil.toRequestBody(answerListReq)
        // The subscription handle is discarded, so this call cannot be cancelled through this
        // class.
        clientApi.getDynamicCommentList(requestBody).subscribe(DynamicAnswerListObserver(noDataBackService))
    }

    fun getDynamicDetail(
        dynamicId: String,
        onDataBackService: OnDataBackService<DynamicDetailBean>
    ) {
        val dynamicDetail = clientApi.getDynamicDetail(dynamicId)
        dynamicDetail.subscribe(DynamicDetailObserver(onDataBackService))
    }
}
