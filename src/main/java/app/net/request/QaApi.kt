/*
 * Fetches the lists behind QaListBean. The plain list (getArticleList) and the hot list
 * (getHotArticles) go through ApiService, while search goes through the separate SearchApi. Every
 * method packs paging and any filter into a request body, subscribes with its own observer and
 * reports back only through the given OnDataBackService.
 */
package app.net.request

import app.api.ApiService
import app.api.SearchApi
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil
import com.garnorix.bean.QaListBean

class QaApi constructor(
    private val clientRetrofitMethod: ApiService,
    private val searchRetrofitMethod: SearchApi
) {

    fun getQaList(pageNum: Int, pageSize: Int, onDataBackService: OnDataBackService<QaListBean>) {
        val map: Map<String, Any> =
            mapOf("pageNum" to pageNum, "pageSize" to pageSize)
        val body = RequestBodyUtil.toRequestBody(map)

        clientRetrofitMethod.getArticleList(body).subscribe(QaListObserver(onDataBackService))
    }

    fun getRecommendQaList(
        pageNum: Int,
        pageSize: Int,
        homePageRecPos: Int,
        onDataBackService: OnDataBackService<QaListBean>
    ) {
        val map: MutableMap<String, Any> = mutableMapOf("pageNum" to pageNum, "pageSize" to pageSize)
        // -1 means no position filter: with homePageRecPos -1 the body has only pageNum and
        // pageSize; with 3 it also carries homePageRecPos 3.
        if (homePageRecPos != -1)
            map["homePageRecPos"] = homePageRecPos
        val body = RequestBodyUtil.toRequestBody(map)
        clientRetrofitMethod.getHotArticles(body).subscribe(RecommendQaListObserver(onDataBackService))
    }

    fun searchQa(pageNum: Int, pageSize: Int, word: String, onDataBackService: OnDataBackService<QaListBean>){
        // The search text is sent under the key "key", not "word".
        val map: Map<String, Any> =
            mapOf("pageNum" to pageNum, "pageSize" to pageSize, "key" to word)
        val body = RequestBodyUtil.toRequestBody(map)
        searchRetrofitMethod.searchArticles(body).subscribe(SearchQaObserver(onDataBackService))
    }

}
