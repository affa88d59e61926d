/*
 * Checks a new password and its confirmation from pwd and agPwd and publishes the outcome in
 * pwdValid. changePassword then sends the password to the server. Errors and login timeouts go to
 * the inherited loadStatus.
 */
package com.garnorix.viewmodels.activity

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.net.request.PasswordResetRequest
import app.ui.base.BaseViewModel
import app.util.HtmlUtils
import app.util.ToastUtils2
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService

class ChangePwdVM(
    savedStateHandle: SavedStateHandle, var context: Context,
    var changePwdRepo: PasswordResetRequest
) : BaseViewModel() {

    var pwd = MutableLiveData("")
    var agPwd = MutableLiveData("")
    var pwdValid = MutableLiveData(false)

    /**
     * Strength is checked before equality, so a weak password is rejected as weak even when both
     * entries match. An 8-character password that isValidPassword accepts, with a confirmation
     * that differs in one character, ends with pwdValid false.
     */
    fun validatePassword(showToast: Boolean = false) {
        val pwding = pwd.value ?: ""
        if (pwding.length < 8 || !HtmlUtils.isValidPassword(pwding)) {
            if (showToast)
                ToastUtils2.showToast(context, "密码强度过低")
            pwdValid.setValue(false)
        } else if (!pwding.equals(agPwd.value ?: "")) {
            if (showToast)
                ToastUtils2.showToast(context, "2次密码不一样")
            pwdValid.setValue(false)
        } else {
            pwdValid.setValue(true)
        }
    }

    fun changePassword(): LiveData<String> {
        val resultLiveData = MutableLiveData<String>()
        // Sends the confirmation value, which equals pwd once validatePassword has passed. Each
        // call returns a new LiveData that receives "1" on success.
        changePwdRepo.resetPassword(agPwd.value!!, object : OnDataBackService<String>() {
            override fun onSuccess(t: String) {
                resultLiveData.postValue("1")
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
        return resultLiveData
    }
}
