/*
 * Requests one page of the user's focus list by packing type, page number and page size into a
 * request body, then passes the observer's success, login-timeout and failure callbacks on to the
 * caller.
 */
package app.net.request

import app.api.MainApiService
import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil
import com.garnorix.bean.MyFoucsBean

/**
 * 关注 仓库
 */
class FocusRepository(var userRetrofitMethod: MainApiService)  {

    /**
     * 获取关注列表
     */
    fun getFocusList(type: Int, pageNum: Int, pageSize: Int, onDataBackService: OnDataBackService<MyFoucsBean>){
        // The values are passed as given, with no range check on page number or size.
        val map = mapOf(
            "type" to type, "pageNum" to pageNum, "pageSize" to pageSize
        )
        val body = RequestBodyUtil.toRequestBody(map)
        userRetrofitMethod.getMyFocus(body).subscribe(object : MyBaseObserver<MyFoucsBean>() {
            override fun onSuccess(t: MyFoucsBean) {
                onDataBackService.onSuccess(t)
            }

            override fun loginTimeout() {
                onDataBackService.loginTimeout()
            }

            override fun onFailed(error: String) {
                onDataBackService.onFailed(error)
            }
        })
    }

}
