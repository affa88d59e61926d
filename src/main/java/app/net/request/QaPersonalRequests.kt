/*
 * Loads a user's answer list through ApiService and personal statistics through MainApiService.
 * Each result is forwarded to the caller by its own observer.
 */
package app.net.request

import app.api.ApiService
import app.api.MainApiService
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil
import com.garnorix.bean.PerStatiBean
import com.garnorix.bean.QaListBean

/**
 * 回答/个人主页相关请求
 */
class QaPersonalRequests(
    var clientRetrofitMethod: ApiService,
    var userRetrofitMethod: MainApiService
) {

    fun loadQaList(
        pageNum: Int,
        pageSize: Int,
        userId: String,
        onDataBackService: OnDataBackService<QaListBean>
    ) {
        val commonMap = mapOf(
            "pageNum" to pageNum,
            "pageSize" to pageSize,
            "userId" to userId,
        )
        clientRetrofitMethod.getMyAnswers(RequestBodyUtil.toRequestBody(commonMap))
            .subscribe(QaListObserver(onDataBackService))
    }

    fun loadPersonalStats(
        taUserId: String,
        onDataBackService: OnDataBackService<PerStatiBean>
    ) {
        // auditStateFlag is the string "1" on every call, and taUserId is sent under the key
        // userId.
        val commonMap = mapOf(
            "userId" to taUserId,
            "auditStateFlag" to "1",
        )
        // Unlike every other request in these classes, the map is passed to getPersonalStatistics
        // as it is, not converted with RequestBodyUtil.toRequestBody.
        userRetrofitMethod.getPersonalStatistics(commonMap)
            .subscribe(PersonalStatsObserver(onDataBackService))
    }
}
