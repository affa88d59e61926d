/*
 * Sends a share-click record to ApiService.shareContent. The whole ClickShardReq object, not a
 * map, becomes the request body, and ReportShardClickObserver relays the String result to the
 * caller.
 */
package app.net.request

import app.api.ApiService
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil
import com.garnorix.bean.req.ClickShardReq

class ShardClickApi constructor(private val clientRetrofitMethod: ApiService) {

    fun reportShardClick(clickShardReq: ClickShardReq, onDataBackService: OnDataBackService<String>) {
        val body = RequestBodyUtil.toRequestBody(clickShardReq)
        clientRetrofitMethod.shareContent(body).subscribe(ReportShardClickObserver(onDataBackService))
    }

}
