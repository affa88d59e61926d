/*
 * Starts a VIP subscription payment and loads the VIP price list through a single ApiService. Each
 * result is forwarded to the caller by its own observer.
 */
package app.net.request

import app.api.ApiService
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil
import com.garnorix.bean.VIPPriceBean

/**
 * 会员相关请求
 */
class VipRequests(val method: ApiService) {
    fun subscribeVip(memberGradeId: Int, onDataBackService: OnDataBackService<String>) {
        // The caller's memberGradeId goes out under the key memberSubscribeGradeId, and payType is
        // the same on every call.
        val commonMap = mapOf(
            "memberSubscribeGradeId" to memberGradeId, // 会员档位ID
            "payType" to 2 // 支付方式
        )
        // The body is built with toRequestBody2, not the toRequestBody used by the other request
        // classes.
        method.buildAppPayParams(RequestBodyUtil.toRequestBody2(commonMap)).subscribe(SubscribeVipObserver(onDataBackService))
    }

    fun loadVipPrices(onDataBackService: OnDataBackService<List<VIPPriceBean>>) {
        method.getVipPriceList().subscribe(VipPriceObserver(onDataBackService))
    }
}
