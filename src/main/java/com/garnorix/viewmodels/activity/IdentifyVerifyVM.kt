package com.garnorix.viewmodels.activity

import android.content.Context
import android.view.View
import androidx.lifecycle.SavedStateHandle
import app.net.request.UserAuthApi
import app.ui.base.BaseViewModel
import app.util.ToastUtils2
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import f.t.v
import i.a.a.b.f_2
import i.a.a.e.c
import java.util.concurrent.TimeUnit

/**
 * Drives phone verification by SMS, using SMS type 6 for this flow.
 */
class IdentifyVerifyVM(
    savedStateHandle: SavedStateHandle,
    private val context: Context,
    private val smsRepo: UserAuthApi
) : BaseViewModel() {
    private val smsType: Int = 6
    val phone = v<String>("")
    val smsCode = v<String>("")

    val sendEnabled = v(false)
    val sendButtonText = v("发送验证码")
    private var countdownSeconds: Long = 60

    val submitEnabled = v(false)

    init {
        v<Any>()
    }

    /**
     * Enables submit only for a six-digit code. sendEnabled is set true first, so that part of the
     * check always passes.
     */
    fun validateInput(showToast: Boolean = false) {
        sendEnabled.l(true)
        if (smsCode.e()?.length != 6 || sendEnabled.e() != true) {
            if (showToast) {
                ToastUtils2.show(context, "请输入正确的验证码")
            }
            submitEnabled.l(false)
        } else {
            submitEnabled.l(true)
        }
    }


    fun sendSmsCode() {
        // phone must be set before sending or the non-null assertion throws.
        smsRepo.sendSmsCode(smsType, phone.e()!!, object : OnDataBackService<String>() {
            override fun onSuccess(t: String) {
            }

            override fun loginTimeout() {}

            override fun onFailed(error: String) {
                loadStatus.j(NetLoadStatus.ERROR.apply { setErrorMsg(error) })
            }
        })

    }

    /**
     * Emits 1 through countdownSeconds once per second. The send button is disabled on subscribe
     * and enabled again when the last value arrives; e.g. at count 15 the label shows 45 seconds
     * left.
     */
    fun startCountdown() {

        f_2.y(1, countdownSeconds, 0, 1, TimeUnit.SECONDS).o(c<Long> {
            sendEnabled.j(false)
        }).L(object : c<Any> {
            override fun a(t: Any) {

                val count = t as Long
                if (count == countdownSeconds) {
                    sendEnabled.j(true)
                    sendButtonText.j("重新发送")
                } else {
                    sendButtonText.j("${countdownSeconds - count}秒后重新获取")
                }
            }
        })
    }

    fun onSendClick(view: View) {
        // The countdown starts before the request, so the button is disabled even if sending
        // fails.
        startCountdown()
        sendSmsCode()
    }

    fun verifySms(): v<Boolean> {
        val resultValue = v<Boolean>()
        smsRepo.verifyMobile(phone.e()!!, smsCode.e()!!,
            object : OnDataBackService<Boolean>() {
                override fun onSuccess(t: Boolean) {
                    resultValue.j(t)
                }

                override fun loginTimeout() {
                    loadStatus.j(NetLoadStatus.LOGINTIMEOUT)
                }

                // Posts false along with the error so observers of the result always get an
                // answer.
                override fun onFailed(error: String) {
                    resultValue.j(false)
                    loadStatus.j(NetLoadStatus.ERROR.apply { setErrorMsg(error) })
                }
            })
        return resultValue
    }
}
