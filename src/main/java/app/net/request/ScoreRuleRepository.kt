/*
 * Fetches score rules from ApiService.getScoreRulePage in two styles. getScoreRules subscribes on
 * its own and reports through a callback. fetchScoreRules returns the stream unsubscribed, so the
 * caller can compose it.
 */
package app.net.request

import app.api.ApiService
import com.hm.river.mylibrary.net.BaseResponse
import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil
import com.garnorix.bean.ScoreRuleBean
import io.reactivex.rxjava3.core.Observable

class ScoreRuleRepository(private val clientRetrofit: ApiService) {

    class ScoreRuleObserver(private val onDataBackService: OnDataBackService<ScoreRuleBean>) :
        MyBaseObserver<ScoreRuleBean>() {
        override fun onSuccess(t: ScoreRuleBean) {
            onDataBackService.onSuccess(t)
        }

        override fun loginTimeout() {
            onDataBackService.loginTimeout()
        }

        override fun onFailed(error: String) {
            onDataBackService.onFailed(error)
        }
    }

    fun getScoreRules(ruleName: String, onDataBackService: OnDataBackService<ScoreRuleBean>) {
        // stateFlag is fixed at 1, and a single request asks for page 1 with a page size of 99.
        // This method never requests further pages.
        val body = mapOf(
            "stateFlag" to 1,
            "ruleName" to ruleName,
            "pageNum" to 1,
            "pageSize" to 99
        )
        val requestBody = RequestBodyUtil.toRequestBody(body)
        clientRetrofit.getScoreRulePage(requestBody)
                .subscribe(ScoreRuleObserver(onDataBackService))
    }

    /**
     * The returned Observable is not subscribed here, so the caller must subscribe to get a
     * result. The body matches getScoreRules, except that ruleName is fixed instead of taken from
     * a parameter.
     */
    fun fetchScoreRules(): Observable<BaseResponse<ScoreRuleBean>> {
        val body = mapOf(
                "stateFlag" to 1,
                "ruleName" to "",
                "pageNum" to 1,
                "pageSize" to 99
        )
        val requestBody = RequestBodyUtil.toRequestBody(body)
        return clientRetrofit.getScoreRulePage(requestBody)
    }
}
