/*
 * Fetches question lists in two ways. searchQuestions sends a keyword through SearchApi, and
 * getQuestionList sends filters through ApiService. Each serializes a map with RequestBodyUtil and
 * subscribes an observer built around the caller's callback.
 */
package app.net.request

import app.api.ApiService
import app.api.SearchApi
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil
import com.garnorix.bean.QaListBean

//请求问答列表等 2
class QaListRequest2(var clientApi: ApiService, var searchApi: SearchApi) {
    fun searchQuestions(
        pageNum: Int,
        pageSize: Int,
        word: String,
        onDataBackService: OnDataBackService<QaListBean>
    ) {
        val qagetReq = hashMapOf<String, Any>()
        qagetReq["pageNum"] = pageNum
        qagetReq["pageSize"] = pageSize
        qagetReq["key"] = word
        val requestBody = RequestBodyUtil.toRequestBody(qagetReq)
        searchApi.searchQuestions(requestBody).subscribe(SearchQaObserver(onDataBackService))
    }

    fun getQuestionList(
        pageNum: Int,
        pageSize: Int,
        tagValues: String,
        answerState: Int,
        onDataBackService: OnDataBackService<QaListBean>
    ) {
        // Unlike the search body, every value here is a string, including the page numbers.
        val qagetReq = mutableMapOf(
            "pageNum" to pageNum.toString(),
            "pageSize" to pageSize.toString(),
        )
        // Empty tagValues, or any value containing 全部, sends no tag filter. So "全部" and "" both
        // give only the paging fields.
        if (!tagValues.contains("全部") && tagValues.isNotEmpty()) {
            qagetReq["tagValues"] = tagValues
        }
        if (answerState != -1) {
            qagetReq["answerState"] = answerState.toString()
        }
        // answerState 1 also adds bestAnswerFlag "1", and -1 adds neither field. For example, 2
        // adds only answerState "2".
        if (answerState == 1) {//答案最佳
            qagetReq["bestAnswerFlag"] = "1"
        }
        val requestBody = RequestBodyUtil.toRequestBody(qagetReq)
        clientApi.getQuestionList(requestBody).subscribe(QaListObserver(onDataBackService))
    }

}
