/*
 * Drives a phone login screen that signs in by SMS code or by password, and runs the button that
 * sends the code. The view binds phone, pwd, sms, loginType and privacyAgreed. submitListener runs
 * the checks and the login request, and a successful login posts the server's string to
 * loginResult. Sending a code starts a 60-second countdown that disables the button and rewrites
 * its label each second while the SMS request is sent. Toasts and dialogs use the context passed
 * in.
 */
package com.garnorix.viewmodels.activity

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.binding.adapter.OnClickAction
import app.net.request.UserAuthApi
import app.net.request.UserService
import app.ui.base.BaseViewModel
import app.ui.dialog.ConfirmDialog
import app.util.ActivityHelper
import app.util.ActivityStack
import app.util.HtmlUtils
import app.util.ToastUtils2
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

class LoginVM(
    val context: Context,
    private val loginRepo: UserService,
    private val smsRepo: UserAuthApi,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    var agreeState = MutableLiveData<Boolean>()
    var codeButtonEnabled = MutableLiveData(false)
    var codeButtonText = MutableLiveData("发送验证码")
    private var countdownSeconds: Long = 60L
    /**
     * 1 selects SMS-code login; any other value, including the default 2, selects password login.
     */
    var loginType = MutableLiveData(2)
    var phone = MutableLiveData("")
    var pwd = MutableLiveData("")
    var sms = MutableLiveData("")
    var privacyAgreed = MutableLiveData(false)
    var loginResult = MutableLiveData<String>()
    private val smsType = 3

    private fun login() {
        // Checks run in this order and stop at the first failure: privacy consent, phone format,
        // then the code or password for the chosen login type. Only an explicit false blocks
        // consent.
        if (privacyAgreed.getValue() == false) {
            ToastUtils2.showToast(context, "请同意隐私政策")
            return
        }
        val phoneValue = phone.getValue() ?: ""
        if (!HtmlUtils.isMobilePhone(phoneValue)) {
            ToastUtils2.showToast(context, "请输入正确的手机号")
            return
        }
        if (loginType.getValue() == 1) {
            val codeLength = sms.getValue()?.length ?: 0
            // Only the length is checked, so any code of six or more characters passes.
            if (codeLength < 6) {
                ToastUtils2.showToast(context, "请输入6位短信验证码")
                return
            }
        } else {
            if (pwd.getValue().isNullOrEmpty()) {
                ToastUtils2.showToast(context, "密码不能为空")
                return
            }
        }
        // All four fields are sent whatever the login type. They start as "", so the !! calls
        // throw only if a binding writes null.
        loginRepo.login(
            phone.getValue()!!,
            pwd.getValue()!!,
            sms.getValue()!!,
            loginType.getValue()!!,
            object : OnDataBackService<String>() {
                override fun onSuccess(result: String) {
                    loginResult.postValue(result)
                }

                override fun loginTimeout() {}
                override fun onFailed(error: String) {
                    // An error text containing "停用" opens a dialog instead of an error status, on
                    // the activity on screen (the view model holds the application context).
                    if (error.contains("停用")) {
                        val activity =
                            (ActivityHelper.getActivity(context) ?: ActivityStack.activityStack.lastElement()) as FragmentActivity
                        ConfirmDialog().show(activity.supportFragmentManager, "")
                    } else {
                        loadStatus.postValue(NetLoadStatus.ERROR.apply { errorMsg = error })
                    }
                }
            }
        )
    }


    /**
     * 检查手机号，并按结果设置验证码按钮是否可用
     */
    fun checkPhoneAvailable(): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        // On success the button state follows the server's answer. On a timeout or failure the
        // button is enabled and true is returned, so a code can still be sent when the check
        // cannot run.
        loginRepo.checkMobile(
            phone.getValue()!!,  object : OnDataBackService<Boolean>() {
                override fun onSuccess(aBoolean: Boolean) {
                    codeButtonEnabled.postValue(aBoolean)
                    data.postValue(aBoolean)
                }

                override fun loginTimeout() {
                    codeButtonEnabled.postValue(true)
                    data.postValue(true)
                }

                override fun onFailed(error: String) {
                    codeButtonEnabled.postValue(true)
                    data.postValue(true)
                }
            })
        return data
    }

    /**
     * Every result of the SMS request is ignored.
     */
    class SmsCodeCallback : OnDataBackService<String>() {
        override fun onSuccess(result: String) {}
        override fun loginTimeout() {}
        override fun onFailed(error: String) {}
    }

    /**
     * 启动倒计时
     */
    fun startCountdown() {
        // Emits 1 through countdownSeconds, one value per second, starting at once, and each tick
        // first disables the button. Example with 60: tick 1 shows "59后重新获取", tick 59 shows
        // "1后重新获取", and tick 60 enables the button again and shows "重新发送".
        Observable.intervalRange(1, countdownSeconds, 0, 1, TimeUnit.SECONDS)
            .doOnNext { codeButtonEnabled.postValue(false) }
            .subscribe(
                Consumer { currentSecond: Any ->
                    val elapsed = (currentSecond as Number).toLong()
                    println("-----------t = $elapsed")
                    if (elapsed == countdownSeconds) {
                        codeButtonEnabled.postValue(true)
                        codeButtonText.postValue("重新发送")
                    } else {
                        codeButtonText.postValue((countdownSeconds - elapsed).toString() + "后重新获取")
                    }
                }
            )
    }

    fun requestSmsCode() {
        // The fixed code type 3 is sent with the phone number.
        smsRepo.sendSmsCode(smsType, phone.getValue()!!, SmsCodeCallback())
    }

    /**
     * 发送验证码按钮
     */
    fun onSendCodeClick(view: View) {
        // The countdown starts before the request and does not depend on its result.
        startCountdown()
        requestSmsCode()
    }

    /**
     * login is private, so this action is the view's only way to trigger it.
     */
    var submitListener: OnClickAction? = object : OnClickAction{
        override fun onAction() {
            login()
        }
    }
}
