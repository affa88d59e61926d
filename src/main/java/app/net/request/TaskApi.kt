/*
 * Covers sign-in and task calls on MainApiService. getSignInInfo returns the raw Observable, so
 * the caller subscribes and handles the BaseResponse itself, while the other two methods subscribe
 * internally and answer through OnDataBackService.
 */
package app.net.request

import app.api.MainApiService
import com.hm.river.mylibrary.net.BaseResponse
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil
import com.garnorix.bean.SignInfoBean
import com.garnorix.bean.TodayTaskRecordBean
import io.reactivex.rxjava3.core.Observable

class TaskApi constructor(private val userRetrofitMethod: MainApiService) {

    fun getSignInInfo(): Observable<BaseResponse<SignInfoBean>> {
        return userRetrofitMethod.getSignInfo("")
    }

    fun getTodayTaskRecord(onDataBackService: OnDataBackService<TodayTaskRecordBean>) {
        userRetrofitMethod.getTodayTaskRecord().subscribe(TodayTaskRecordObserver(onDataBackService))
    }

    fun queryTaskRecord(onDataBackService: OnDataBackService<String>) {
        // The body always holds type 1; queryTaskRecord takes no arguments, so nothing else can be
        // sent.
        val map = mapOf("type" to 1)
        val body = RequestBodyUtil.toRequestBody(map)

        userRetrofitMethod.addSign(body).subscribe(TaskRecordObserver(onDataBackService))
    }
}
