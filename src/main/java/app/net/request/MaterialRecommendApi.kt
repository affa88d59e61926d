/*
 * Loads material special lists from two services: the user's list through ApiService and keyword
 * search through SearchApi. Both are answered with MaterRecomListBean through relay observers.
 */
package app.net.request

import app.api.ApiService
import app.api.SearchApi
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil
import com.garnorix.bean.MaterRecomListBean

class MaterialRecommendApi constructor(private val clientApi: ApiService,private val searchApi: SearchApi) {


    fun loadRecommendations(pageNum: Int, pageSize: Int, onDataBackService: OnDataBackService<MaterRecomListBean>) {
        val param = mapOf("pageNum" to pageNum, "pageSize" to pageSize)
        clientApi.getUserSpecialMaterials(RequestBodyUtil.toRequestBody(param)).subscribe(
                RecommendObserver(onDataBackService)
        )
    }

    fun searchMaterials(pageNum: Int, pageSize: Int, word: String, onDataBackService: OnDataBackService<MaterRecomListBean>) {
        // Adds the search word under "key" next to the paging values. For example, page 1, size 20
        // and word "x" send all three fields in one body.
        val param = mapOf("pageNum" to pageNum, "pageSize" to pageSize, "key" to word)

        searchApi.searchMaterialSpecials(RequestBodyUtil.toRequestBody(param)).subscribe(
                SearchRecommendObserver(onDataBackService)
        )
    }

}
