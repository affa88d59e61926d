/*
 * Drives a profile editing screen: it loads the current user into editable LiveData fields, lets
 * pickers fill location and work experience, and submits the edited profile or a new avatar.
 * loadUserInfo must run first, since it records the original nickname and introduction that both
 * submit paths compare against to choose saveStatus. saveProfile validates, then submits on the IO
 * dispatcher; uploadAvatar uploads avatarFile and then submits the returned URL. Submit failures
 * and login timeouts go to loadStatus, while picker and upload callbacks ignore timeouts.
 */
package com.garnorix.viewmodels.fragment

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.net.request.ImageUploader
import app.net.request.PickerHelper
import app.net.request.UserInfoApi
import app.net.request.UserInfoApi2
import app.ui.base.BaseViewModel
import app.util.HtmlUtils
import app.util.ToastUtils2
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.R
import com.garnorix.bean.UserBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException

class ModifyUserVM(
        savedStateHandle: SavedStateHandle,
        val context: Context,
        private var modifyUserRepo: UserInfoApi,
        private var myInfoRepo: UserInfoApi2,
        private var fileUploadRepo: ImageUploader,
        private var seleRepo: PickerHelper,
) : BaseViewModel() {
    /**
     * Together with an unchanged nickname and introduction, this decides whether a save reports 0;
     * it is also passed to updateAvatar.
     */
    var firstSetup = true
    /**
     * Set by the caller before uploadAvatar; while it is null, uploadAvatar does nothing.
     */
    var avatarFile: File? = null
    var avatarUrl = ""
    /**
     * Must hold at least one entry for saveProfile to submit; sent as one comma-joined string, so
     * ["A","B"] becomes "A,B".
     */
    val selectedSpecialties = mutableListOf<String>()
    val nickname = MutableLiveData("")
    private var originalNickname = ""
    val workExperience = MutableLiveData("")
    /**
     * String form of the position in R.array.work_exp; loadWorkExperience stores "-1" if the
     * picked text is not in that array.
     */
    var workExperienceIndex = "0"
    /**
     * Holds province, city and area joined by single spaces, the format submitProfileDetails
     * splits apart.
     */
    val location = MutableLiveData("")
    val introduction = MutableLiveData("")
    private var originalIntroduction = ""
    val saveStatus = MutableLiveData<Int>() //0-首次编辑且昵称与简介未改动 1-其他情况

    fun resetLiveData(){
        fileUploadRepo.refreshUserInfo()
    }

    fun loadUserInfo(): LiveData<UserBean> {
        val userLiveData = MutableLiveData<UserBean>()
        myInfoRepo.loadUserInfo("",object : OnDataBackService<UserBean>() {
            override fun onSuccess(data: UserBean) {
                originalNickname = data.nickName
                originalIntroduction = data.introduce
                avatarUrl = data.photo ?: ""
                nickname.postValue(data.nickName)
                val index = data.workYears
                workExperienceIndex = index.toString()
                val workExperiences = context.resources.getStringArray(R.array.work_exp)
                // workYears indexes the work_exp array directly, so a value outside its range
                // throws instead of posting.
                val workExperienceString = workExperiences.asList()[data.workYears]
                workExperience.postValue(workExperienceString)
                if (data.province != null) {
                    location.postValue("${data.province} ${data.city} ${data.area}")
                }
                introduction.postValue(data.introduce ?: "")
                userLiveData.postValue(data)
            }

            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }

            override fun onFailed(error: String) {}
        })
        return userLiveData
    }

    fun saveProfile(view: View) {
        // Checks stop at the first failure and show one toast; the network call starts only when
        // the nickname passes HtmlUtils and a specialty is chosen.
        if (!HtmlUtils.isValidUsername(nickname.value ?: "")) {
            ToastUtils2.showToast(context, "请填写正确的昵称")
        } else if (selectedSpecialties.size == 0) {
            ToastUtils2.showToast(context, "请选择擅长领域")
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                submitProfileDetails()
            }
        }
    }

    //个人资料编辑提交
    private fun submitProfileDetails() {
        val locationText = location.value
        // For "P C A" this yields ["P","C","A"], mapped to loa[0] through loa[2]; the code relies
        // on at least three space-separated parts being present.
        val loa: Array<String> = if (!locationText.isNullOrEmpty()){
            location.value!!.split(" ").toTypedArray()
        }else{
            arrayOf("","","")
        }
        modifyUserRepo.updateUserInfo(
            nickname.value!!,
            selectedSpecialties.joinToString(","),
            workExperienceIndex,
            loa[0],
            loa[1],
            loa[2],
            introduction.value ?: "",
            "",
            "",
            object : OnDataBackService<String>() {
                override fun onSuccess(data: String) {
                    // For example, a first setup with nickname and introduction equal to the
                    // loaded values posts 0; any edit to either, or firstSetup false, posts 1.
                    if (firstSetup && nickname.value == originalNickname && introduction.value == originalIntroduction) {
                        saveStatus.postValue(0)
                    } else {
                        saveStatus.postValue(1)
                    }
                }

                override fun loginTimeout() {
                    loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
                }

                override fun onFailed(error: String) {
                    // errorMsg is set on NetLoadStatus.ERROR itself before it is posted, so
                    // observers read the message from that object.
                    loadStatus.postValue(NetLoadStatus.ERROR.apply {
                        errorMsg = error
                    })
                }
            })

    }

    //修改头像
    private fun submitAvatarChange() {
        // Reached only from uploadAvatar after the upload succeeds, so avatarUrl already holds the
        // new URL.
        modifyUserRepo.updateAvatar(avatarUrl,firstSetup, object : OnDataBackService<String>() {
            override fun onSuccess(data: String) {
                if (firstSetup && nickname.value == originalNickname && introduction.value == originalIntroduction) {
                    saveStatus.postValue(0)
                } else {
                    saveStatus.postValue(1)
                }
            }

            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }

            override fun onFailed(error: String) {
                loadStatus.postValue(NetLoadStatus.ERROR.apply {
                    errorMsg = error
                })
            }
        })
    }

    @Throws(IOException::class)
    fun loadLocation() {
        seleRepo.showAddressPicker(context, object : OnDataBackService<String>() {
            override fun onSuccess(data: String) {
                // Uses setValue, not postValue, which LiveData only accepts on the main thread.
                location.value = data
            }

            override fun loginTimeout() {
            }

            override fun onFailed(error: String) {
            }
        })
    }

    fun loadWorkExperience() {
        seleRepo.showWorkExpPicker(context, object : OnDataBackService<String>() {
            override fun onSuccess(data: String) {
                val workExperiences = context.resources.getStringArray(R.array.work_exp)
                // indexOf gives the position of the picked label, so the second entry yields "1"
                // and an unknown label yields "-1".
                workExperienceIndex = workExperiences.asList().indexOf(data).toString()
                workExperience.value = data
            }

            override fun loginTimeout() {
            }

            override fun onFailed(error: String) {
            }
        })
    }

    fun uploadAvatar() {
        avatarFile?.let {
            fileUploadRepo.uploadFiles(listOf(it), object : OnDataBackService<List<String>>() {
                override fun onSuccess(data: List<String>) {
                    avatarUrl = data[0]
                    submitAvatarChange()
                }

                override fun onFailed(error: String) {
                    ToastUtils2.showToast(context, error)
                }

                override fun loginTimeout() {
                }
            })
        }
    }
}
