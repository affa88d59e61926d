/*
 * Issues three material queries across two injected services: filtered listing and recommendations
 * go through ApiService, and keyword search goes through SearchApi. Each method builds a parameter
 * map and converts it with RequestBodyUtil.toRequestBody. It then subscribes an observer that
 * forwards the typed result to the caller's callback.
 */
package app.net.request

import app.api.ApiService
import app.api.SearchApi
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil
import com.garnorix.bean.MaterListBean
import com.garnorix.bean.MaterRecomListBean

/**
 * 素材相关请求
 */
class MaterialRequests(
    var clientRetrofitMethod: ApiService,
    var searchRetrofitMethod: SearchApi
) {

    fun loadMaterials(
        materialType: String,
        materialAttr: String,
        tags: String,
        sortBy: String,
        pageNum: Int,
        pageSize: Int,
        onDataBackService: OnDataBackService<MaterListBean>
    ) {
        // The parameter sortBy goes out under the lowercase key sortby, and order is fixed to
        // desc, so callers cannot ask for ascending results.
        val commonMap = mapOf(
            "materialType" to materialType,
            "materialAttr" to materialAttr,
            "tags" to tags,
            "sortby" to sortBy,
            "order" to "desc",
            "pageNum" to pageNum,
            "pageSize" to pageSize
        )
        // The result is delivered as MaterListBean through MaterialListObserver.
        clientRetrofitMethod.getUserMaterials(RequestBodyUtil.toRequestBody(commonMap))
            .subscribe(MaterialListObserver(onDataBackService))
    }

    fun searchMaterials(
        pageNum: Int,
        pageSize: Int,
        word: String,
        onDataBackService: OnDataBackService<MaterListBean>
    ) {
        // The search word is sent under the key key, not under word.
        val commonMap = mapOf(
            "pageNum" to pageNum,
            "pageSize" to pageSize,
            "key" to word,
        )
        // Search yields the same MaterListBean type as loadMaterials but is routed through
        // MaterialSearchObserver and the separate SearchApi service.
        searchRetrofitMethod.searchMaterials(RequestBodyUtil.toRequestBody(commonMap))
            .subscribe(MaterialSearchObserver(onDataBackService))
    }

    fun loadRecommendedMaterials(
        pageNum: Int,
        pageSize: Int,
        onDataBackService: OnDataBackService<MaterRecomListBean>
    ) {
        val commonMap = mapOf(
            "pageNum" to pageNum,
            "pageSize" to pageSize,
        )
        // Recommendations take only paging values and return MaterRecomListBean, a different type
        // from the other two queries.
        clientRetrofitMethod.getUserSpecialMaterials(RequestBodyUtil.toRequestBody(commonMap))
            .subscribe(RecommendedMaterialObserver(onDataBackService))
    }
}
