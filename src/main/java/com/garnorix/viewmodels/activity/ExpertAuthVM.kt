/*
 * Submits an expert certification made of certificate, career and education lists, and loads any
 * existing one for editing. authenticateExpert first uploads the local images of each certificate
 * that has them and merges the returned URLs into that certificate's img field. Only after every
 * upload has succeeded does it send one request. The ucaId stored by loadExpertInfo decides
 * whether that request creates or updates the record, and success reaches observers through the
 * shared successResult.
 */
package com.garnorix.viewmodels.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import app.net.request.ExpertRepository
import app.net.request.ImageUploader
import app.ui.base.BaseViewModel
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.req.CerBean
import com.garnorix.bean.req.EduBean
import com.garnorix.bean.req.ExpBean
import com.garnorix.bean.req.ExpertReq
import androidx.lifecycle.MutableLiveData

class ExpertAuthVM(
    savedStateHandle: SavedStateHandle,
    private val expertAuthRepo: ExpertRepository,
    private val fileUploadRepo: ImageUploader
) : BaseViewModel() {
    /**
     * Empty until loadExpertInfo stores the server's id; empty means submitExpertRequest calls
     * submitExpert, otherwise updateExpert.
     */
    var ucaId: String = ""
    /**
     * Shared by every authenticateExpert call; it receives "1" after the server accepts either a
     * new or an updated request.
     */
    val successResult = MutableLiveData<String>()

    init {
        MutableLiveData(false)
        fileUploadRepo.refreshUserInfo()
    }

    fun authenticateExpert(
        certBean: List<CerBean>, expBean: List<ExpBean>, eduBean: List<EduBean>
    ): LiveData<String> {
        loadStatus.setValue(NetLoadStatus.LOADING.apply { toastMsg = "开始认证" })
        // Chooses the path by whether any certificate still holds local images; with none, nothing
        // needs uploading and the lists go out as they are.
        if(certBean.filter { it.localImgs.size > 0 }.isEmpty()) { // 没有上传图片
            // 直接提交
            submitExpertRequest(certBean, expBean, eduBean)
        } else {
            uploadCertImages(certBean, expBean, eduBean)
        }
        return successResult
    }

    private fun uploadCertImages(
        beans: List<CerBean>,
        expBean: List<ExpBean>,
        exBean: List<EduBean>
    ) {
        // Only certificates with local images take part; for example five certificates of which
        // two have images give totalCount 2, and the request is sent after the second upload
        // succeeds.
        val uploadBeans = beans.filter { it.localImgs.isNotEmpty() }
        val totalCount = uploadBeans.size
        // A one-element array so the callbacks below can increment a shared count; if any upload
        // fails, the count never reaches totalCount and nothing is submitted.
        val counter = IntArray(1)

        for (bean in beans) {
            if (bean.localImgs.isNotEmpty()) {
                // Each certificate's images go up in their own call, and its callback updates that
                // certificate only.
                fileUploadRepo.uploadFiles(bean.localImgs,
                    object : OnDataBackService<List<String>>() {
                        override fun loginTimeout() {
                            loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
                        }

                        override fun onFailed(error: String) {
                            loadStatus.postValue(NetLoadStatus.ERROR.apply {
                                errorMsg = error
                            })
                        }

                        override fun onSuccess(t: List<String>) {
                            // Appends the uploaded URLs to any existing comma-separated ones, e.g.
                            // "a,b" plus [c] gives "a,b,c"; an empty or null value starts a fresh
                            // list. The uploaded files are then no longer local.
                            bean.img = (bean.img?.takeIf { it.isNotEmpty() }?.split(",")
                                ?: emptyList()).toMutableList().apply { addAll(t) }
                                .joinToString(",")
                            bean.localImgs.clear()

                            counter[0]++
                            if (counter[0] == totalCount) {
                                // Passes the full beans list, including certificates that had
                                // nothing to upload, now carrying the merged URLs.
                                submitExpertRequest(beans, expBean, exBean)
                            }
                        }
                    })
            }
        }
    }

    private fun submitExpertRequest(
        beans: List<CerBean>, expBean: List<ExpBean>, eduBean: List<EduBean>
    ) {
        val req = ExpertReq().apply {
            ucaId = this@ExpertAuthVM.ucaId
            userExpertsCertificates = beans
            userCareers = expBean
            userEducationAreers = eduBean
        }
        if(ucaId.isEmpty()){
            expertAuthRepo.submitExpert(req, object : OnDataBackService<String>() {
                override fun loginTimeout() {
                    loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
                }

                override fun onFailed(error: String) {
                    loadStatus.postValue(NetLoadStatus.ERROR.apply {
                        errorMsg = error
                    })
                }

                override fun onSuccess(t: String) {
                    successResult.postValue("1")
                }
            })
        }else {
            expertAuthRepo.updateExpert(req, object : OnDataBackService<String>() {
                override fun loginTimeout() {
                    loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
                }

                override fun onFailed(error: String) {
                    loadStatus.postValue(NetLoadStatus.ERROR.apply {
                        errorMsg = error
                    })
                }

                override fun onSuccess(t: String) {
                    successResult.postValue("1")
                }
            })
        }

        loadStatus.postValue(NetLoadStatus.COMPLETE)
    }

    fun loadExpertInfo(): LiveData<ExpertReq> {
        val result = MutableLiveData<ExpertReq>()
        expertAuthRepo.getExpert(object : OnDataBackService<ExpertReq>() {
            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }

            override fun onFailed(error: String) {
                loadStatus.postValue(NetLoadStatus.ERROR.apply {
                    errorMsg = error
                })
            }

            override fun onSuccess(t: ExpertReq) {
                // A null or empty id becomes an empty string, so the ucaId field stays non-null
                // and a later submit takes the create path.
                if(t.ucaId.isNullOrEmpty()||t.ucaId==null){
                    t.ucaId=""
                }
                ucaId = t.ucaId
                // Only a null certificate list is replaced by one blank entry; an empty list is
                // kept, unlike careers and educations below, which get one blank entry when null
                // or empty.
                if(t.userExpertsCertificates==null){
                    t.userExpertsCertificates=listOf(CerBean())
                }
                if(t.userCareers==null||(t.userCareers!=null&&t.userCareers!!.isEmpty())){
                    t.userCareers= listOf(ExpBean())
                }
                if(t.userEducationAreers==null||(t.userEducationAreers!=null&&t.userEducationAreers!!.isEmpty())){
                    t.userEducationAreers=  listOf(EduBean())
                }
                result.postValue(t)
            }

        })
        return result
    }
}
