/*
 * Backs a phone-number sign-up screen with LiveData fields for the phone, the code, policy consent
 * and button state. checkPhoneRegistered asks the server about the phone number and decides
 * whether the send button is enabled. onSendClick then starts a 60-tick countdown that drives
 * sendEnabled and sendText, and requests a code with smsType 1. validateSms gates submitEnabled on
 * the code length. register submits the phone and code through regRepo unless agreePolicy is
 * false.
 */
package com.garnorix.viewmodels.activity

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.net.request.LoginRepository
import app.net.request.UserAuthApi
import app.net.request.UserService
import app.ui.base.BaseViewModel
import app.util.ToastUtils2
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

class RegsterVM(
    savedStateHandle: SavedStateHandle,
    private val context: Context,
    private val loginRepo: UserService,
    private var regRepo: LoginRepository,
    private var smsRepo: UserAuthApi,
) : BaseViewModel() {

    var agreePolicy: MutableLiveData<Boolean> = MutableLiveData(false)
    var regPhone: MutableLiveData<String> = MutableLiveData("")
    var sms: MutableLiveData<String> = MutableLiveData("")

    var sendEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    var sendText: MutableLiveData<String> = MutableLiveData("发送验证码")

    /**
     * This value is both the number of one-second ticks and the tick value that ends the
     * countdown.
     */
    private val countdown: Long = 60

    var submitEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

    private val smsType = 1

    /**
     * Asks the server whether regPhone is already registered and returns a fresh LiveData with the
     * answer. sendEnabled is set to the opposite, so a registered number cannot request a code. On
     * failure or timeout the returned value is true while sending is enabled. regPhone must hold a
     * value.
     */
    fun checkPhoneRegistered(): LiveData<Boolean> {
        val re = MutableLiveData<Boolean>()
        loginRepo.checkMobile(regPhone.value!!, object : OnDataBackService<Boolean>() {
            override fun onSuccess(data: Boolean) {
                sendEnabled.postValue(!data)
                re.postValue(data)
            }

            override fun onFailed(error: String) {
                sendEnabled.postValue(true)
                re.postValue(true)
            }

            override fun loginTimeout() {
                sendEnabled.postValue(true)
                re.postValue(true)
            }
        })
        return re
    }

    fun startCountdown() {
        // intervalRange(1, 60, 0, 1 s) emits 1 through 60, the first immediately and then one per
        // second. doOnSubscribe disables sending before the first tick. Example: t = 1 shows 59
        // remaining and t = 59 shows 1. About 59 s in, t = 60 re-enables sending and shows the
        // resend label.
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
                        sendText.postValue("${countdown - t}秒后重新获取")
                    }
                }

            })
    }

    fun sendSmsCode() {
        // The result is ignored; the countdown runs regardless.
        smsRepo.sendSmsCode(smsType, regPhone.value!!, object : OnDataBackService<String>() {
            override fun onSuccess(data: String) {}
            override fun onFailed(error: String) {}
            override fun loginTimeout() {}

        })
    }

    /**
     * Starts the countdown before the request, so the button locks at once whatever the request's
     * outcome.
     */
    fun onSendClick(view: View) {
        startCountdown()
        sendSmsCode()
    }

    fun register(): LiveData<String> {
        val re = MutableLiveData<String>()

        // A null agreePolicy is not equal to false, so only an explicit false blocks submission.
        // In that case the returned LiveData never gets a value.
        if (agreePolicy.value == false) {
            ToastUtils2.showToast(context, "请同意隐私政策")
            return re
        }

        // On success the returned LiveData carries the server's string. Failures go to loadStatus
        // instead, and a timeout posts nothing.
        regRepo.loginByMobile(
            regPhone.value!!,
            sms.value!!,
            object : OnDataBackService<String>() {
                override fun onSuccess(data: String) {
                    re.postValue(data)
                }

                override fun onFailed(error: String) {
                    loadStatus.postValue(NetLoadStatus.ERROR.apply { errorMsg = error })
                }

                override fun loginTimeout() {
                }
            })
        return re
    }

    /**
     * Uses setValue, so it must run on the main thread. displayWarning only controls the toast,
     * not the result.
     */
    fun validateSms(displayWarning: Boolean = false) {
        val s = sms.value

        // Elvis binds tighter than <, so a null code counts as length 0. Example: "12345" disables
        // submit and "123456" enables it, and any longer code also passes.
        if (s?.length?:0 < 6) {
            if (displayWarning) {
                ToastUtils2.showToast(context, "要请输入正确的验证码")
            }
            submitEnabled.value = false
            return
        }

        submitEnabled.value = true
    }

}
