/*
 * Drives an SMS verification step. onSendClick starts a countdown that locks and relabels the send
 * button, then requests a code for phone. validateInput enables submission once smsCode has six
 * characters, and verifySms asks the server to check the pair and posts its answer.
 */
package com.garnorix.viewmodels.activity

import android.content.Context
import android.view.View
import androidx.lifecycle.SavedStateHandle
import app.net.request.UserAuthApi
import app.ui.base.BaseViewModel
import app.util.ToastUtils2
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

class IdentifyVerifyVM(
    savedStateHandle: SavedStateHandle,
    private val context: Context,
    private val smsRepo: UserAuthApi
) : BaseViewModel() {
    private val smsType: Int = 6
    val phone = MutableLiveData<String>("")
    val smsCode = MutableLiveData<String>("")

    val sendEnabled = MutableLiveData(false)
    val sendButtonText = MutableLiveData("发送验证码")
    /**
     * Length of the resend lockout in seconds, and also the last tick value that startCountdown
     * waits for.
     */
    private var countdownSeconds: Long = 60

    val submitEnabled = MutableLiveData(false)

    init {
        MutableLiveData<Any>()
    }

    fun validateInput(showToast: Boolean = false) {
        sendEnabled.setValue(true)
        // A null or wrong-length code leaves submission disabled, e.g. "12345" gives false; the
        // toast appears only when showToast is true.
        if (smsCode.value?.length != 6 || sendEnabled.value != true) {
            if (showToast) {
                ToastUtils2.showToast(context, "请输入正确的验证码")
            }
            submitEnabled.setValue(false)
        } else {
            submitEnabled.setValue(true)
        }
    }


    fun sendSmsCode() {
        smsRepo.sendSmsCode(smsType, phone.value!!, object : OnDataBackService<String>() {
            override fun onSuccess(t: String) {
            }

            override fun loginTimeout() {}

            override fun onFailed(error: String) {
                loadStatus.postValue(NetLoadStatus.ERROR.apply { errorMsg = error })
            }
        })

    }

    fun startCountdown() {

        // Emits 1 to countdownSeconds, the first at once and then one per second. Every tick first
        // posts sendEnabled false, so the subscriber's true on the last tick is posted after it.
        // With 60 seconds, tick 1 shows 59 seconds left and tick 60 restores the button.
        Observable.intervalRange(1, countdownSeconds, 0, 1, TimeUnit.SECONDS).doOnNext(Consumer<Long> {
            sendEnabled.postValue(false)
        }).subscribe(object : Consumer<Any> {
            override fun accept(t: Any) {

                val count = t as Long
                if (count == countdownSeconds) {
                    sendEnabled.postValue(true)
                    sendButtonText.postValue("重新发送")
                } else {
                    sendButtonText.postValue("${countdownSeconds - count}秒后重新获取")
                }
            }
        })
    }

    fun onSendClick(view: View) {
        // The countdown starts before the request and runs whether or not sending succeeds.
        startCountdown()
        sendSmsCode()
    }

    fun verifySms(): MutableLiveData<Boolean> {
        val resultValue = MutableLiveData<Boolean>()
        smsRepo.verifyMobile(phone.value!!, smsCode.value!!,
            object : OnDataBackService<Boolean>() {
                override fun onSuccess(t: Boolean) {
                    resultValue.postValue(t)
                }

                override fun loginTimeout() {
                    loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
                }

                override fun onFailed(error: String) {
                    // Posting false on failure means observers get an answer for errors too; only
                    // a login timeout leaves the result empty.
                    resultValue.postValue(false)
                    loadStatus.postValue(NetLoadStatus.ERROR.apply { errorMsg = error })
                }
            })
        return resultValue
    }
}
