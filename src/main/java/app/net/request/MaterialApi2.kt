/*
 * Issues single-material requests keyed by an id string and routes each response to a matching
 * observer, which relays it to the caller. Ids are passed on as given, with no checks in this
 * class.
 */
package app.net.request

import app.api.ApiService
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil
import com.garnorix.bean.SpeDataDetailBean

class MaterialApi2(private val clientApi: ApiService) {


    fun fetchCollectCount(materialId: String, onDataBackService: OnDataBackService<Int>) {
        // The id goes into the call itself rather than into a body. The Int result reaches the
        // callback through CountObserver.
        clientApi.checkMaterialDownloadable(materialId).subscribe(
            CountObserver(onDataBackService)
        )
    }

    fun fetchSpecialDetail(materialSpecialId: String, onDataBackService: OnDataBackService<SpeDataDetailBean>) {
        clientApi.getSpecialMaterialDetail(materialSpecialId).subscribe(
            SpecialDetailObserver(onDataBackService)
        )
    }


    fun fetchByObjectId(materialId: String, onDataBackService: OnDataBackService<String>) {
        val param = mapOf("objectId" to materialId)
        clientApi.payMaterial(RequestBodyUtil.toRequestBody(param)).subscribe(
            ObjectIdObserver(onDataBackService)
        )
    }

    fun fetchBySpecialId(materialId: String, onDataBackService: OnDataBackService<String>) {
        val param = mapOf("materialSpecialId" to materialId)
        // Unlike fetchByObjectId, this passes the raw map to the service with no RequestBodyUtil
        // conversion.
        clientApi.downloadSpecialMaterial(param).subscribe(
            SpecialIdObserver(onDataBackService)
        )
    }
}
