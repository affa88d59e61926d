/*
 * Requests one page of exchange orders. pageNum and pageSize go into a map, the map is serialized
 * into a request body, and the response reaches the caller's callback through
 * ExchangeListObserver.
 */
package app.net.request

import app.api.ApiService
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil
import com.garnorix.bean.ExchangeBean

class ExchangeRequest(var clientApi: ApiService) {

    fun getExchangeList(
        pageNum: Int,
        pageSize: Int,
        onDataBackService: OnDataBackService<ExchangeBean>
    ) {
        val exchangeReq: HashMap<String, Any> = HashMap()
        exchangeReq["pageNum"] = pageNum
        exchangeReq["pageSize"] = pageSize
        val requestBody = RequestBodyUtil.toRequestBody(exchangeReq)
        val exchangeOrders = clientApi.getExchangeOrders(requestBody)
        exchangeOrders.subscribe(ExchangeListObserver(onDataBackService))
    }
}
