/*
 * Issues article requests through ApiService. Each method builds its parameters, subscribes the
 * returned stream with a matching observer and returns at once, so results reach the caller only
 * through the OnDataBackService it passed in.
 */
package app.net.request

import app.api.ApiService
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil
import com.garnorix.bean.AnswerListBean
import com.garnorix.bean.ArticleDetailBean

class ArticleApi constructor(private val clientRetrofitMethod: ApiService) {

    fun getAnswerList(
        articleId: String,pageNum: Int, pageSize: Int,
        noDataBackService: OnDataBackService<AnswerListBean>
    ) {
        // Page number, page size and article id travel in the request body rather than as separate
        // call arguments.
        val map: Map<String, Any> =
            mapOf("pageNum" to pageNum, "pageSize" to pageSize, "articleId" to articleId)
        val body = RequestBodyUtil.toRequestBody(map)
        clientRetrofitMethod.getArticleCommentList(body).subscribe(AnswerListObserver(noDataBackService))
    }

    fun getArticleDetail(articleId: String,onDataBackService: OnDataBackService<ArticleDetailBean>  ){
        clientRetrofitMethod.getArticleDetail(articleId).subscribe(ArticleDetailObserver(onDataBackService))
    }

}
