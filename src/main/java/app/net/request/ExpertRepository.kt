/*
 * Wraps the expert-certification endpoints of MainApiService: one call fetches the stored expert
 * data, and two send an ExpertReq as either a new submission or an update. Each call subscribes a
 * MyBaseObserver whose success, login-timeout and failure callbacks are passed unchanged to the
 * caller's OnDataBackService. Before either send, filterEmptyEntries drops incomplete career and
 * education rows from the request object itself, so the serialized body carries only filled-in
 * rows.
 */
package app.net.request

import app.api.MainApiService
import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil
import com.garnorix.bean.req.ExpertReq

//专家认证
class ExpertRepository(var userRetrofitMethod: MainApiService)  {

    /**
     * 获取专家信息
     */
    fun getExpert(onDataBackService: OnDataBackService<ExpertReq>){
        // No request body is built here, and the result type is ExpertReq, so the fetched data
        // comes back in the same type that submitExpert and updateExpert send.
        userRetrofitMethod.getExpertInfo().subscribe(object : MyBaseObserver<ExpertReq>() {
            override fun onSuccess(t: ExpertReq) {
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

    /**
     * 提交专家信息
     */
    fun submitExpert(expertReq: ExpertReq, onDataBackService: OnDataBackService<String>){
        // This must run before toRequestBody because it edits expertReq in place; the returned
        // value is the same object, so it is not kept.
        filterEmptyEntries(expertReq)
        val body = RequestBodyUtil.toRequestBody(expertReq)
        userRetrofitMethod.exportCert(body).subscribe(object : MyBaseObserver<String>() {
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

    /**
     * 提交专家信息 更新
     */
    fun updateExpert(expertReq: ExpertReq, onDataBackService: OnDataBackService<String>){
        filterEmptyEntries(expertReq)
        val body = RequestBodyUtil.toRequestBody(expertReq)
        userRetrofitMethod.exportCertUpdate(body).subscribe(object : MyBaseObserver<String>() {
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

    /**
     * 去除空的教育和工作添加
     */
    fun filterEmptyEntries(req: ExpertReq): ExpertReq {
        // 过滤职业信息
        val careers = req.userCareers?.filter { career ->
            !career.startTime.isNullOrEmpty() &&
                    !career.endTime.isNullOrEmpty() &&
                    !career.duty.isNullOrEmpty() &&
                    !career.post.isNullOrEmpty()
        }
        // 若过滤后列表为空，设为空列表
        req.userCareers = if (careers != null && careers.size == 0) emptyList() else careers

        // 过滤教育信息
        val educations = req.userEducationAreers?.filter { edu ->
            !edu.startTime.isNullOrEmpty() &&
                    !edu.endTime.isNullOrEmpty() &&
                    !edu.schoolName.isNullOrEmpty() &&
                    !edu.specialty.isNullOrEmpty()
        }
        // A null list stays null and only a non-null list is filtered; for example, three
        // education rows where one lacks schoolName leave two.
        req.userEducationAreers = if (educations != null && educations.size == 0) emptyList() else educations

        // Returns the same request object that was changed in place.
        return req
    }

}
