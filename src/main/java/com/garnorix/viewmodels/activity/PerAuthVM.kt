/*
 * Holds the personal-certification form. loadPersonCert fills the fields and ucaId from the
 * server, and updateSubmitEnabled recomputes whether the edited form may be sent. onSubmitClick
 * runs uploadFiles, which uploads any pending files and merges their addresses into businessCer,
 * then calls submit. submit creates a record when ucaId is empty and updates the existing one
 * otherwise. Success sets submitResult to "1", while progress, errors and login expiry go through
 * the inherited loadStatus.
 */
package com.garnorix.viewmodels.activity

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.base.BaseViewModel
import app.net.request.CertRequest
import app.net.request.ImageUploader
import app.net.request.PickerHelper
import app.util2.PrefsStore
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.PersonCertBean
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

@HiltViewModel
class PerAuthVM @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext context: Context,
    perAuthRepo: CertRequest,
    seleRepo: PickerHelper,
    fileUploadRepo: ImageUploader,
) : BaseViewModel() {
    var context: Context = context
    var perAuthRepo: CertRequest = perAuthRepo

    /**
     * 提交成功时 emit "1"
     */
    val submitResult = MutableLiveData<String>()
    var seleRepo: PickerHelper = seleRepo
    var fileUploadRepo: ImageUploader = fileUploadRepo

    //约定：
    //1. 如果 ucaId 是empty 的．说明服务器上没有数据，提交时候用 submit．
    //2. 如果已经有 ucaId，说明服务器上有数据了．提交的时候用 update．
    private var ucaId: String = ""

    //姓名
    val realName = MutableLiveData("")
    val comName = MutableLiveData("")
    /**
     * Holds the certificate file addresses as one comma-separated string, loaded from the server
     * and extended by each upload. It is a plain String, not LiveData, so changing it notifies no
     * observer.
     */
    var businessCer = ""

    //行业
    val hangye = MutableLiveData("")

    //职位名称
    val perPos = MutableLiveData("")

    //能不能提交？
    val submitEnabled = MutableLiveData(false)

    /**
     * Local files still to upload; once uploaded, their addresses are in businessCer and the list
     * is cleared, so a second submit sends them no more.
     */
    val files: MutableList<File> = mutableListOf()

    init {
        fileUploadRepo.refreshUserInfo()
    }

    /**
     * 加载行业信息
     */
    fun loadIndustry(): LiveData<String> {
        seleRepo.showIndustryPicker(
            context,
            object : OnDataBackService<String>() {
                override fun onSuccess(t: String) {
                    hangye.postValue(t)
                }

                override fun onFailed(error: String) {
                }

                override fun loginTimeout() {
                }
            })
        // Returns hangye itself rather than a new LiveData, so every call shares one observable
        // and the picked value lands directly in the form field.
        return hangye
    }

    /**
     * 先上传文件，把返回的地址追加到 businessCer，然后提交
     */
    private fun uploadFiles() {
        // With no pending files the upload is skipped and submit runs at once; otherwise submit
        // runs only after a successful upload.
        if (files.size > 0) {
            loadStatus.postValue(NetLoadStatus.LOADING.apply { toastMsg = "正在上传" })
            fileUploadRepo.uploadFiles(files, object : OnDataBackService<List<String>>() {
                override fun onSuccess(t: List<String>) {
                    val list = mutableListOf<String>()
                    // The emptiness check matters because splitting an empty string yields one
                    // empty entry. For example, "a,b" plus upload result [c] gives "a,b,c", while
                    // "" plus [c] gives "c" and not ",c".
                    if (businessCer?.isNotEmpty() == true) list.addAll(businessCer.split(","))
                    list.addAll(t)
                    businessCer = list.joinToString(separator = ",")
                    // Clearing the list here keeps the same files from being uploaded again if
                    // submit fails and the user retries.
                    files.clear()
                    submit()
                }

                override fun onFailed(error: String) {
                    // An upload failure ends the chain: submit is not called and the files stay
                    // pending.
                    loadStatus.postValue(NetLoadStatus.ERROR.apply { errorMsg = error })
                }

                override fun loginTimeout() {
                }
            })
        } else submit()
    }

    //检查是否所有条目都已经填写？
    fun updateSubmitEnabled() {
        // Submission is enabled only when all four text fields are non-empty and at least one
        // certificate exists, either pending or already uploaded. For example, with all text
        // filled and files empty, businessCer "" gives false and businessCer "x" gives true.
        val enable = !(comName.value.isNullOrEmpty() || realName.value.isNullOrEmpty() || hangye.value.isNullOrEmpty() || perPos.value.isNullOrEmpty()
                || (files.size == 0 && businessCer?.isEmpty() == true))
        submitEnabled.postValue(enable)
    }

    /**
     * 加载个人认证信息
     */
    fun loadPersonCert(): LiveData<PersonCertBean> {
        val result = MutableLiveData<PersonCertBean>()
        perAuthRepo.getPersonCert(PrefsStore.userId,
            object : OnDataBackService<PersonCertBean>() {
                override fun onSuccess(t: PersonCertBean) {
                    // The stored ucaId decides whether a later submit creates or updates; if this
                    // load never succeeds, ucaId stays empty and submit creates a new record.
                    ucaId = t.ucaId
                    // Null fields from the server become "" here, so the !! reads in submit and
                    // the emptiness checks in updateSubmitEnabled always see non-null values.
                    realName.value = t.realName ?: ""
                    comName.value = t.companyName ?: ""
                    businessCer = t.businessCer ?: ""
                    hangye.value = t.industry ?: ""
                    perPos.value = t.postName ?: ""
                    result.value = t
                }

                override fun onFailed(error: String) {
                }

                override fun loginTimeout() {
                    loadStatus.value = NetLoadStatus.LOGINTIMEOUT
                }
            }
        )
        return result
    }

    fun onSubmitClick(view: View) {
        uploadFiles()
    }

    private fun submit() {
        // Both branches send the same form fields, and update also passes ucaId; the !! reads rely
        // on the fields starting as "" and never being set to null.
        if (ucaId.isNullOrEmpty()) {
            perAuthRepo.submitPersonCert(
                realName.value!!, comName.value!!, businessCer, hangye.value!!, perPos.value!!,
                object : OnDataBackService<String>() {
                    override fun onSuccess(t: String) {
                        submitResult.value = "1"
                    }

                    override fun onFailed(error: String) {
                        loadStatus.value = NetLoadStatus.ERROR.apply { errorMsg = error }
                    }

                    override fun loginTimeout() {
                        loadStatus.value = NetLoadStatus.LOGINTIMEOUT
                    }

                    override fun onComplete() {
                        super.onComplete()
                        loadStatus.value = NetLoadStatus.COMPLETE
                    }
                }
            )
        } else {
            perAuthRepo.updatePersonCert(
                ucaId, realName.value!!, comName.value!!, businessCer, hangye.value!!, perPos.value!!,
                object : OnDataBackService<String>() {
                    override fun onSuccess(t: String) {
                        submitResult.value = "1"
                    }

                    override fun onFailed(error: String) {
                        loadStatus.value = NetLoadStatus.ERROR.apply { errorMsg = error }
                    }

                    override fun loginTimeout() {
                        loadStatus.value = NetLoadStatus.LOGINTIMEOUT
                    }

                    override fun onComplete() {
                        super.onComplete()
                        loadStatus.value = NetLoadStatus.COMPLETE
                    }
                }
            )
        }
    }

}
