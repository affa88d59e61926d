/*
 * Fetches information data through ApiService. getAnswerList posts a paged request body, while
 * getInformationDetail receives the id directly as an argument. Each call subscribes a fresh
 * observer that relays the result bean, a login timeout or the error text to the caller's
 * OnDataBackService, so calls share no state.
 */
package app.net.request

import app.api.ApiService
import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil
import com.garnorix.bean.AnswerListBean
import com.garnorix.bean.InfoDetailBean

class InformationRepository(private val clientRetrofitMethod: ApiService) {

    fun getAnswerList(informationId: String, pageNum: Int, pageSize: Int, noDataBackService: OnDataBackService<AnswerListBean>) {
        // Paging values are sent as given, with no range check; for example, pageNum 2 and
        // pageSize 10 go into the body unchanged alongside informationId.
        val params = mapOf(
            "pageNum" to pageNum,
            "pageSize" to pageSize,
            "informationId" to informationId,
        )
        clientRetrofitMethod.getInformationCommentList(RequestBodyUtil.toRequestBody(params))
            .subscribe(AnswerListObserver(noDataBackService))
    }

    fun getInfoDetail(informationId: String, noDataBackService: OnDataBackService<InfoDetailBean>) {
        // No request body is built here; the id goes straight to getInformationDetail.
        clientRetrofitMethod.getInformationDetail(informationId)
            .subscribe(InfoDetailObserver(noDataBackService))
    }

    class AnswerListObserver(private val service: OnDataBackService<AnswerListBean>) : MyBaseObserver<AnswerListBean>() {
        override fun onSuccess(bean: AnswerListBean) {
            service.onSuccess(bean)
        }

        override fun loginTimeout() {
            service.loginTimeout()
        }

        override fun onFailed(error: String) {
            service.onFailed(error)
        }
    }

    class InfoDetailObserver(private val service: OnDataBackService<InfoDetailBean>) : MyBaseObserver<InfoDetailBean>() {
        override fun onSuccess(bean: InfoDetailBean) {
            service.onSuccess(bean)
        }

        override fun loginTimeout() {
            service.loginTimeout()
        }

        override fun onFailed(error: String) {
            service.onFailed(error)
        }
    }
}
