/*
 * Requests one page of follows by putting pageNum and pageSize into a request body and calling
 * getVisitor. The result reaches the caller's callback through FollowListObserver.
 */
package app.net.request

import app.api.MainApiService
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil
import com.garnorix.bean.MyFoucsBean

/**
 * 关注相关请求
 */
class FollowRequests(
    var userRetrofitMethod: MainApiService
) {

    fun loadMyFollows(pageNum: Int, pageSize: Int, onDataBackService: OnDataBackService<MyFoucsBean>) {
        val commonMap = mapOf(
            "pageNum" to pageNum,
            "pageSize" to pageSize,
        )
        userRetrofitMethod.getVisitor(RequestBodyUtil.toRequestBody(commonMap)).subscribe(FollowListObserver(onDataBackService))
    }
}
