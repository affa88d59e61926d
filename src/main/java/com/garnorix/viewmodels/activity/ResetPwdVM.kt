/*
 * Backs a password-reset screen. onSendClick starts a 60-tick countdown and requests a code with
 * smsType 2. validateForm enables submitting only when the code, password strength and
 * confirmation all pass. resetPwd sends the phone, new password and code through resetRepo. The
 * countdown disables sending at subscription and re-enables it on its last tick.
 */
package com.garnorix.viewmodels.activity

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.net.request.MobileLoginRepository
import app.net.request.UserAuthApi
import app.ui.base.BaseViewModel
import app.util.HtmlUtils
import app.util.ToastUtils2
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

class ResetPwdVM(
    savedStateHandle: SavedStateHandle,
    private val context: Context,
    private val smsRepo: UserAuthApi,
    private val resetRepo: MobileLoginRepository
) : BaseViewModel() {

    var phone: MutableLiveData<String> = MutableLiveData("")
    var pwd: MutableLiveData<String> = MutableLiveData("")
    var confirmPwd: MutableLiveData<String> = MutableLiveData("")
    var sms: MutableLiveData<String> = MutableLiveData("")

    var sendEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    var sendText: MutableLiveData<String> = MutableLiveData("发送验证码")

    private val countdown: Long = 60

    var submitEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

    private val smsType = 2

    fun startCountdown() {
        // Ticks run from 1 to 60, one per second starting immediately. t = 1 shows 59, and t = 60
        // re-enables sending with the resend label.
        Observable.intervalRange(1L, countdown, 0, 1, TimeUnit.SECONDS)
            .doOnSubscribe {
                sendEnabled.postValue(false)
            }.subscribe(object : Consumer<Any> {
                override fun accept(t: Any) {
                    val t = t as Long
                    println("-----------t = $t")
                    if (t == countdown) {
                        sendEnabled.postValue(true)
                        sendText.postValue("重新发送")
                    } else {
                        sendText.postValue("${countdown - t}后重新获取")
                    }
                }

            })
    }

    fun sendSmsCode() {
        // The result is ignored; the countdown runs regardless.
        smsRepo.sendSmsCode(smsType, phone.value!!, object : OnDataBackService<String>() {
            override fun onSuccess(data: String) {}
            override fun onFailed(error: String) {}
            override fun loginTimeout() {}

        })
    }

    /**
     * Starts the countdown first, so the button locks even if the request fails.
     */
    fun onSendClick(view: View) {
        startCountdown()
        sendSmsCode()
    }

    fun resetPwd(): LiveData<Int> {
        val re = MutableLiveData<Int>()

        // Success posts 1. Failures go to loadStatus, and a timeout leaves the returned LiveData
        // empty. phone, pwd and sms must all be non-null.
        resetRepo.loginByMobile(
            phone.value!!,
            pwd.value!!,
            sms.value!!,
            object : OnDataBackService<String>() {
                override fun onSuccess(data: String) {
                    re.postValue(1)
                }

                override fun onFailed(error: String) {
                    loadStatus.postValue(NetLoadStatus.ERROR.apply { errorMsg = error })
                }

                override fun loginTimeout() {}
            })
        return re
    }

    /**
     * Checks run in order and stop at the first failure, so at most one toast appears: first a
     * code length of at least 6 (null counts as 0), then password strength, then confirmation.
     * Example: code "123456", password "abcdefgh" passing isValidPassword and confirmation
     * "abcdefgH" fail only the last check. Uses setValue, so call it on the main thread.
     */
    fun validateForm(displayWarning: Boolean = false) {
        val s = sms.value

        if (s?.length?:0 < 6) {
            if (displayWarning) {
                ToastUtils2.showToast(context, "要请输入正确的验证码")
            }
            submitEnabled.value = false
            return
        }

        val p = pwd.value ?: ""

        // Needs at least 8 characters and must also pass HtmlUtils.isValidPassword.
        if (p.length < 8 || !HtmlUtils.isValidPassword(p)) {
            if (displayWarning) {
                ToastUtils2.showToast(context, "密码强度过低")
            }
            submitEnabled.value = false
            return
        } else if (p.equals(confirmPwd.value ?: "").not()) {
            if (displayWarning) {
                ToastUtils2.showToast(context, "2次密码不一样")
            }
            submitEnabled.value = false
            return
        }

        submitEnabled.value = true
    }

}
