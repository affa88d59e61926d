/*
 * Wraps two ApiService calls for service requests: fetching the list of service types and
 * submitting a new service request. Each call subscribes the returned stream with a private
 * MyBaseObserver subclass. That subclass passes success, failure and login timeout straight on to
 * the caller's OnDataBackService, so results reach the caller only through that callback.
 */
package app.net.request

import app.api.ApiService
import app.util2.PrefsStore
import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil
import com.garnorix.bean.GZServiceTypeBean

/**
 * 服务相关的网络请求方法
 * 包括：服务类型获取、服务请求提交
 */
class ClientService(var clientRetrofitMethod: ApiService) {

    /**
     * 获取服务类型列表
     */
    fun getServiceTypes(onDataBackService: OnDataBackService<List<GZServiceTypeBean>>) {
        clientRetrofitMethod.getServiceTypes().subscribe(ServiceTypeObserver(onDataBackService))
    }

    /**
     * 提交服务请求
     */
    fun submitServiceRequest(
        userName: String,
        phone: String,
        serviceTypeId: String,
        describe: String,
        onDataBackService: OnDataBackService<Int>
    ) {
        // The keys are the field names sent in the body. userId is read from PrefsStore when this
        // method runs, so it reflects whichever user is stored at submit time.
        val map = mapOf(
            "contactName" to userName,
            "contactPhone" to phone,
            "serviceTypeId" to serviceTypeId,
            "serviceDescription" to describe,
            "userId" to PrefsStore.userId
        )
        val requestBody = RequestBodyUtil.toRequestBody(map)
        // The result is an Int; ServiceSubmitObserver forwards it unchanged.
        clientRetrofitMethod.saveServiceCall(requestBody).subscribe(
            ServiceSubmitObserver(onDataBackService)
        )
    }

    // ====================== 内部观察者类 ======================

    private class ServiceTypeObserver(private val onDataBackService: OnDataBackService<List<GZServiceTypeBean>>) :
        MyBaseObserver<List<GZServiceTypeBean>>() {
        override fun onSuccess(t: List<GZServiceTypeBean>) {
            onDataBackService.onSuccess(t)
        }

        override fun onFailed(error: String) {
            onDataBackService.onFailed(error)
        }

        override fun loginTimeout() {
            onDataBackService.loginTimeout()
        }
    }

    /**
     * Same pass-through as ServiceTypeObserver, typed to the Int that the submit call returns.
     */
    private class ServiceSubmitObserver(private val onDataBackService: OnDataBackService<Int>) :
        MyBaseObserver<Int>() {
        override fun onSuccess(t: Int) {
            onDataBackService.onSuccess(t)
        }

        override fun onFailed(error: String) {
            onDataBackService.onFailed(error)
        }

        override fun loginTimeout() {
            onDataBackService.loginTimeout()
        }
    }
}
