/*
 * Loads service data through ApiService. getServiceDetail fetches one GZServiceBean by id and
 * getServiceList fetches a list by type, each passing its string straight to the endpoint with no
 * request body. Each call subscribes its own observer, which relays the result, a login timeout or
 * the error text to the caller unchanged, so calls share no state.
 */
package app.net.request

import app.api.ApiService
import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.GZServiceBean

class ServiceRepository(private val clientRetrofitMethod: ApiService) {

    fun getServiceDetail(id: String, onDataBackService: OnDataBackService<GZServiceBean>) {
        clientRetrofitMethod
            .getServiceCaseDetail(id)
            .subscribe(ServiceDetailObserver(onDataBackService))
    }

    /**
     * type is passed through as a string, and the list is handed on as received, including when it
     * is empty.
     */
    fun getServiceList(type: String, onDataBackService: OnDataBackService<List<GZServiceBean>>) {
        clientRetrofitMethod
            .getServicesByType(type)
            .subscribe(ServiceListObserver(onDataBackService))
    }

    class ServiceDetailObserver(private val service: OnDataBackService<GZServiceBean>) : MyBaseObserver<GZServiceBean>() {
        override fun onSuccess(t: GZServiceBean) {
            service.onSuccess(t)
        }

        override fun loginTimeout() {
            service.loginTimeout()
        }

        override fun onFailed(error: String) {
            service.onFailed(error)
        }
    }

    class ServiceListObserver(private val service: OnDataBackService<List<GZServiceBean>>) : MyBaseObserver<List<GZServiceBean>>() {
        override fun onSuccess(t: List<GZServiceBean>) {
            service.onSuccess(t)
        }

        override fun loginTimeout() {
            service.loginTimeout()
        }

        override fun onFailed(error: String) {
            service.onFailed(error)
        }
    }
}
