/*
 * Drives a change-phone screen. phone and smsCode feed validateInputs, which sets the codeSent and
 * smsValid flags. onSendClick starts a 60-second countdown and asks the server for an SMS code.
 * bindPhone submits both values and posts "1" to result on success. Server errors and login
 * timeouts go to the inherited loadStatus. codeSent is written both by validation and by the
 * countdown, so whichever ran last decides its value.
 */
package com.garnorix.viewmodels.activity

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.net.request.MobileVerifyRequest
import app.net.request.UserAuthApi
import app.net.request.VersionApi
import app.ui.base.BaseViewModel
import app.util.HtmlUtils
import app.util.ToastUtils2
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

class ChangePhoneVM(
    savedStateHandle: SavedStateHandle, var context: Context,
    var changePhoneRepo: MobileVerifyRequest,
    var smsRepo: UserAuthApi,
    var setRepo: VersionApi,
) : BaseViewModel() {
    private val sendType = 4
    var phone = MutableLiveData("")
    var smsCode = MutableLiveData("")
    var codeSent = MutableLiveData(false)
    var sendCodeText = MutableLiveData("发送验证码")
    /**
     * Number of ticks the countdown emits, one per second; it is also the tick value that ends the
     * countdown.
     */
    private var countdownSeconds = 60L
    var smsValid = MutableLiveData(false)
    var result = MutableLiveData<String>()

    fun bindPhone(view: View) {
        // phone and smsCode are read with !!, so both must be non-null here. Success goes to the
        // long-lived result field rather than a new LiveData, so one observer of result sees every
        // later success.
        changePhoneRepo.verifyMobileCode(
            phone.value!!,
            smsCode.value!!,
            object : OnDataBackService<String>() {
                override fun onSuccess(t: String) {
                    result.postValue("1")
                }

                override fun loginTimeout() {
                    loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
                }

                override fun onFailed(error: String) {
                    loadStatus.postValue(NetLoadStatus.ERROR.apply {
                        errorMsg = error
                    })
                }
            }
        )
    }

    /**
     * The phone check runs first and returns early on failure, which leaves smsValid at its
     * previous value. showToast only controls whether a message is shown.
     */
    fun validateInputs(showToast: Boolean = false) {
        var phoneValid = HtmlUtils.isMobilePhone(phone.value ?: "")
        if (!phoneValid) {
            if (showToast)
                ToastUtils2.showToast(context, "请输入正确的手机号")
            codeSent.setValue(false)
            return
        } else {
            codeSent.setValue(true)
        }
        // codeSent was just set true, so only the length decides. "12345" gives smsValid false and
        // "123456" gives true; a null code compares null with 6 and also gives false.
        var codeLenthValid = smsCode.value?.length == 6
        if (codeLenthValid && codeSent.value == true) {
            smsValid.setValue(true)
        } else {
            if (showToast)
                ToastUtils2.showToast(context, "请输入正确的验证码")
            smsValid.setValue(false)
        }
    }

    fun startCountdown() {
        // intervalRange(1, 60, 0, 1, SECONDS) emits 1 through 60, the first at once and then one
        // per second. Ticks arrive on RxJava's computation scheduler, which is why the values are
        // posted rather than set.
        Observable.intervalRange(
            1,
            countdownSeconds,
            0,
            1,
            TimeUnit.SECONDS
        )
            .doOnNext(
                Consumer {
                    // Runs before the subscriber on each tick. It keeps codeSent false during the
                    // countdown even if validateInputs set it true in between.
                    codeSent.postValue(false)
                }
            )
            .subscribe(
                Consumer {
                    // Tick 1 shows 59 seconds left and tick 59 shows 1. On tick 60, codeSent
                    // returns to true and the text switches to the resend label.
                    if (it == countdownSeconds) {
                        codeSent.postValue(true)
                        sendCodeText.postValue("重新发送")
                    } else {
                        sendCodeText.postValue("${countdownSeconds - it}秒后重新获取")
                    }
                }
            )
    }

    /**
     * Returns a new LiveData on each call. It receives 1 only from SettingsObserver.onComplete,
     * because the response itself is ignored.
     */
    fun loadSettings(): LiveData<Int> {
        val resultData = MutableLiveData<Int>()
        setRepo.fetchUpdateNotice(SettingsObserver(resultData))
        return resultData
    }

    fun requestSmsCode() {
        val phoneNumber = phone.value!!
        smsRepo.sendSmsCode(
            sendType,
            phoneNumber, object : OnDataBackService<String>() {
                // A successful send is not reported to the view model; only failures reach
                // loadStatus, and timeouts are dropped.
                override fun onSuccess(t: String) {
                }

                override fun loginTimeout() {}

                override fun onFailed(error: String) {
                    loadStatus.postValue(NetLoadStatus.ERROR.apply {
                        errorMsg = error
                    })
                }
            }
        )
    }

    /**
     * The countdown starts before the request and runs whatever the request's outcome; the view
     * parameter is not read.
     */
    fun onSendClick(view: View) {
        startCountdown()
        requestSmsCode()
    }

    /**
     * Holds only the target LiveData, not the view model, and signals completion with the constant
     * 1.
     */
    private class SettingsObserver(val liveData: MutableLiveData<Int>) :
        OnDataBackService<String>() {
        override fun onComplete() {
            super.onComplete()
            liveData.postValue(1)
        }

        override fun onSuccess(t: String) {
        }

        override fun loginTimeout() {}

        override fun onFailed(error: String) {
        }
    }
}
