/*
 * Sends points-shop calls through the held ApiService. redeemProduct places a points order and
 * reports a String result through RedeemObserver. getIntegralGoods fetches a page of products for
 * a given pointType through IntegralGoodListObserver. Both methods build a key-value map,
 * serialize it with RequestBodyUtil and subscribe a forwarding observer, so outcomes reach the
 * caller only through its OnDataBackService.
 */
package app.net.request

import app.api.ApiService
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil
import com.garnorix.bean.IntegralGoodBean

class IntegralShopRequest(var clientApi: ApiService) {
    fun redeemProduct(
        pointsPruductId: String,
        number: Int,
        receiverName: String,
        receiverPhone: String,
        receiverAddres: String,
        onDataBackService: OnDataBackService<String>
    ) {
        // The map is typed String to Any, so the Int quantity and the string receiver fields sit
        // in one body.
        val redeemRequest = hashMapOf<String, Any>()
        redeemRequest["pointsPruductId"] = pointsPruductId
        redeemRequest["number"] = number
        redeemRequest["receiverName"] = receiverName
        redeemRequest["receiverPhone"] = receiverPhone
        redeemRequest["receiverPhone"] = receiverPhone
        redeemRequest["receiverAddres"] = receiverAddres
        val requestBody = RequestBodyUtil.toRequestBody(redeemRequest)
        val addPointsOrder = clientApi.addPointsOrder(requestBody)
        // The callback is typed to String, so the caller gets back only a String result and no
        // order object from this call.
        addPointsOrder.subscribe(RedeemObserver(onDataBackService))

    }

    fun getIntegralGoods(
        pointType: Int,
        pageNum: Int,
        pageSize: Int,
        onDataBackService: OnDataBackService<IntegralGoodBean>
    ) {

        val integralGoodsReq = hashMapOf<String, Any>()
        integralGoodsReq["pointType"] = pointType
        integralGoodsReq["pageNum"] = pageNum
        // The key string is sent exactly as written.
        integralGoodsReq["pageSize"] = pageSize
        val requestBody = RequestBodyUtil.toRequestBody(integralGoodsReq)
        val integralProductPage = clientApi.getIntegralProductPage(requestBody)
        integralProductPage.subscribe(IntegralGoodListObserver(onDataBackService))
    }

}
