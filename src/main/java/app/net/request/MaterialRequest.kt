/*
 * Collects the material calls of ApiService: download check, detail, preview address, payMaterial,
 * download and share. Each method builds its parameters, subscribes an anonymous MyBaseObserver
 * and passes success, login timeout and failure to the caller's OnDataBackService. Completion is
 * never forwarded. The methods share no state, so they can be called in any order.
 */
package app.net.request

import android.annotation.SuppressLint
import app.api.ApiService
import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil
import com.garnorix.bean.DataDetailBean

class MaterialRequest(val clientRetrofitMethod: ApiService) {

    @SuppressLint("CheckResult")
    fun getMaterialCount(materialId:String,onDataBackService: OnDataBackService<Int>) {

        clientRetrofitMethod.checkMaterialDownloadable(materialId).subscribe(object :MyBaseObserver<Int>(){
            override fun onSuccess(t: Int) {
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

    @SuppressLint("CheckResult")
    fun getMaterialDetail(materialId: String, onDataBackService: OnDataBackService<DataDetailBean>) {
        clientRetrofitMethod.getMaterialDetail(materialId).subscribe(object :MyBaseObserver<DataDetailBean>(){

            override fun onSuccess(t: DataDetailBean) {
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

    @SuppressLint("CheckResult")
    fun fetchFileByUrl(fileUrl: String, onDataBackService: OnDataBackService<String>) {

        clientRetrofitMethod.getPreviewUrl(fileUrl).subscribe(object : MyBaseObserver<String>() {
            override fun onSuccess(t: String) {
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

    @SuppressLint("CheckResult")
    fun getMaterialObject(materialId: String, onDataBackService: OnDataBackService<String>) {

        val paramsMap = mutableMapOf<String, Any>()
        paramsMap["objectId"] = materialId

        val familyMap = RequestBodyUtil.toRequestBody(paramsMap)

        clientRetrofitMethod.payMaterial(familyMap).subscribe(object : MyBaseObserver<String>() {
            override fun onSuccess(t: String) {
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

    @SuppressLint("CheckResult")
    fun downloadMaterial(materialId: String, materialType: String, downloadType: String, onDataBackService: OnDataBackService<String>) {

        // Unlike the other methods, this one passes the map straight to downloadMaterial without
        // RequestBodyUtil, so that ApiService method decides how it is encoded.
        val paramsMap = mutableMapOf("materialId" to materialId, "materialType" to materialType, "downloadType" to downloadType)

        clientRetrofitMethod.downloadMaterial(paramsMap).subscribe(object : MyBaseObserver<String>() {
            override fun onSuccess(t: String) {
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

    @SuppressLint("CheckResult")
    fun shareMaterial(id: String, onDataBackService: OnDataBackService<Boolean>) {
        val paramsMap = mutableMapOf<String, Any>()
        paramsMap["shareId"] = id
        // type is the Int 1 here, not the String "1" that InteractionRequest uses, so
        // RequestBodyUtil receives a number for it.
        paramsMap["type"] = 1

        val families = RequestBodyUtil.toRequestBody(paramsMap)
        clientRetrofitMethod.addShare(families).subscribe(object :MyBaseObserver<Boolean>(){
            override fun onSuccess(t: Boolean) {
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
