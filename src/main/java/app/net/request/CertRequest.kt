/*
 * Wraps the personal certification calls of MainApiService so that callers get results through an
 * OnDataBackService instead of subscribing to the stream themselves. Each method subscribes its
 * own anonymous MyBaseObserver, which passes success, login timeout and failure straight to the
 * caller's callback. Submitting and updating send the same form fields as a request body built by
 * RequestBodyUtil. Updating also sends ucaId and calls updateInfo instead of submitPersonCert.
 */
package app.net.request

import android.annotation.SuppressLint
import app.api.MainApiService
import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil
import com.garnorix.bean.PersonCertBean

/**
 * Holds no state of its own, and each call builds a fresh observer, so calls on one instance do
 * not affect each other.
 */
class CertRequest(val userRetrofitMethod: MainApiService) {

    @SuppressLint("CheckResult")
    fun getPersonCert(userid: String, onDataBackService: OnDataBackService<PersonCertBean>) {

        // Only the three events below reach the caller here; completion is not forwarded, unlike
        // in the two write methods.
        userRetrofitMethod.getPersonCert(userid).subscribe(object :MyBaseObserver<PersonCertBean>(){
            override fun onSuccess(t: PersonCertBean) {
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
    fun submitPersonCert(realName: String, companyName: String, businessCer: String, industry: String, postName: String, onDataBackService: OnDataBackService<String>) {

        // Keys become the field names of the request body, and values go in as given, so an empty
        // string is sent as an empty field rather than left out.
        val paramsMap = mapOf(
                "realName" to realName,
                "companyName" to companyName,
                "businessCer" to businessCer,
                "industry" to industry,
                "postName" to postName

        )
        val familyMap = RequestBodyUtil.toRequestBody(paramsMap)

        userRetrofitMethod.submitPersonCert(familyMap).subscribe(object :MyBaseObserver<String>(){
            override fun onSuccess(t: String) {
                onDataBackService.onSuccess(t)
            }

            override fun loginTimeout() {
                onDataBackService.loginTimeout()
            }

            // super runs first, so whatever MyBaseObserver does on completion still happens before
            // the caller's onComplete is called.
            override fun onComplete() {
                super.onComplete()
                onDataBackService.onComplete()
            }

            override fun onFailed(error: String) {
                onDataBackService.onFailed(error)
            }
        })
    }

    @SuppressLint("CheckResult")
    fun updatePersonCert(ucaId: String, realName: String, companyName: String, businessCer: String, industry: String, postName: String, onDataBackService: OnDataBackService<String>) {
        // Same fields as submitPersonCert plus ucaId, and the body goes to updateInfo; the
        // callback wiring is otherwise identical.
        val paramsMap = mapOf(
                "ucaId" to ucaId,
                "realName" to realName,
                "companyName" to companyName,
                "businessCer" to businessCer,
                "industry" to industry,
                "postName" to postName

        )
        val familyMap = RequestBodyUtil.toRequestBody(paramsMap)

        userRetrofitMethod.updateInfo(familyMap).subscribe(object : MyBaseObserver<String>() {
            override fun onSuccess(t: String) {
                onDataBackService.onSuccess(t)
            }

            override fun loginTimeout() {
                onDataBackService.loginTimeout()
            }

            override fun onComplete() {
                super.onComplete()
                onDataBackService.onComplete()
            }

            override fun onFailed(error: String) {
                onDataBackService.onFailed(error)
            }
        })
    }
}
