/*
 * Fetches paged material lists through MainApiService. Both methods send the same pageNum/pageSize
 * body and differ only in endpoint and observer: the download list goes to MaterialListObserver
 * and the caller's own collection to CollectedMaterialObserver.
 */
package app.net.request

import app.api.MainApiService
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil
import com.garnorix.bean.MaterListBean

class MaterialApi constructor(private val userRetrofitMethod: MainApiService) {

    fun getMaterialList(pageNum: Int, pageSize: Int,
                        onDataBackService: OnDataBackService<MaterListBean>
    ) {
        // Both values are sent as given; no range check is made, so a zero or negative page goes
        // to the server unchanged.
        val map: Map<String, Any> =
            mapOf("pageNum" to pageNum, "pageSize" to pageSize)
        val body = RequestBodyUtil.toRequestBody(map)

        userRetrofitMethod.getDownloadMaterials(body).subscribe(MaterialListObserver(onDataBackService))

    }

    fun getCollectedMaterials(
        pageNum: Int,
        pageSize: Int,
        onDataBackService: OnDataBackService<MaterListBean>
    ) {
        val map: Map<String, Any> =
            mapOf("pageNum" to pageNum, "pageSize" to pageSize)
        val body = RequestBodyUtil.toRequestBody(map)

        userRetrofitMethod.getMySelfMaterials(body)
            .subscribe(CollectedMaterialObserver(onDataBackService))

    }

}
