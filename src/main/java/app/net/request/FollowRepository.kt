/*
 * Fetches one page of the user's followed items of a given type through getMyFocus and hands the
 * parsed MyFoucsBean, a failure message or a login timeout to the caller's callback.
 */
package app.net.request

import app.api.MainApiService
import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil.toRequestBody
import com.garnorix.bean.MyFoucsBean

class FollowRepository(private val userRetrofitMethod: MainApiService) {


    /**
     * type, pageNum and pageSize are sent as Int values in one request body, passed through as
     * given with no range check.
     */
    fun loadFollows(type:Int,pageNum: Int,pageSize: Int, onDataBackService: OnDataBackService<MyFoucsBean>){
        val map = mapOf("type" to type,"pageNum" to pageNum,"pageSize" to pageSize)
        userRetrofitMethod.getMyFocus(toRequestBody(map)).subscribe(FollowsObserver(onDataBackService))
    }

    /**
     * A new observer is created for each call, so overlapping page loads report to their own
     * callbacks.
     */
    private class FollowsObserver(private val service: OnDataBackService<MyFoucsBean>) : MyBaseObserver<MyFoucsBean>() {
        override fun onSuccess(t: MyFoucsBean) {
            service.onSuccess(t)
        }

        override fun onFailed(error: String) {
            service.onFailed(error)
        }

        override fun loginTimeout() {
            service.loginTimeout()
        }
    }
}
