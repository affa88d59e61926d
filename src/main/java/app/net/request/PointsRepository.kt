/*
 * Requests the points total for one rule number through MainApiService.getPointsTotal.
 * PointsTotalObserver hands the result, a login timeout or an error to the caller.
 */
package app.net.request

import app.api.MainApiService
import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil
import com.garnorix.bean.PointsTotalBean

class PointsRepository(private val userRetrofit: MainApiService) {

    /**
     * Keeps no state of its own and forwards each outcome unchanged to the caller's callback.
     */
    class PointsTotalObserver(private val onDataBackService: OnDataBackService<PointsTotalBean>) :
        MyBaseObserver<PointsTotalBean>() {
        override fun onSuccess(t: PointsTotalBean) {
            onDataBackService.onSuccess(t)
        }

        override fun loginTimeout() {
            onDataBackService.loginTimeout()
        }

        override fun onFailed(error: String) {
            onDataBackService.onFailed(error)
        }

    }

    fun getPointsTotal(ruleNumber: String, onDataBackService: OnDataBackService<PointsTotalBean>) {
        // The rule number is the only field in the body, and it is passed through as given with no
        // check on its value.
        val body = mapOf("ruleNumber" to ruleNumber)
        val requestBody = RequestBodyUtil.toRequestBody(body)
        userRetrofit.getPointsTotal(requestBody)
            .subscribe(PointsTotalObserver(onDataBackService))
    }
}
