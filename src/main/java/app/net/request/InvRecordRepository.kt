/*
 * Loads a page of invite records for the current user. The stored user id and the paging values
 * form the request body, MainApiService.getInviteRecords sends it, and InvRecordObserver passes
 * each outcome to the caller's OnDataBackService.
 */
package app.net.request

import app.api.MainApiService
import app.util2.PrefsStore
import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil
import com.garnorix.bean.InvRecordBean

class InvRecordRepository(private val userRetrofit: MainApiService) {

    fun getInvRecords(pageNum: Int, pageSize: Int, onDataBackService: OnDataBackService<InvRecordBean>) {
        val body = mapOf(
                "userId" to PrefsStore.userId,
                "pageNum" to pageNum,
                "pageSize" to pageSize
        )
        val requestBody = RequestBodyUtil.toRequestBody(body)
        userRetrofit.getInviteRecords(requestBody)
            .subscribe(InvRecordObserver(onDataBackService))
    }

    class InvRecordObserver(private val onDataBackService: OnDataBackService<InvRecordBean>) :
        MyBaseObserver<InvRecordBean>() {
        override fun onSuccess(t: InvRecordBean) {
            onDataBackService.onSuccess(t)
        }

        override fun loginTimeout() {
            onDataBackService.loginTimeout()
        }

        override fun onFailed(error: String) {
            onDataBackService.onFailed(error)
        }
    }
}
