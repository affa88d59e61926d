/*
 * Shows the stored mobile number and lets the user start changing it. Tapping the change button
 * opens a confirmation dialog asking for a second verification; confirming opens
 * IdentifyVerifyActivity with type 1, and cancelling runs no code of its own.
 */
package com.garnorix.ui.activity

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.callback.ConfirmCallback
import app.dialog.ConfirmDialog
import app.databinding.ButtonTextBinding
import app.inject.BindPhoneActivityBase
import app.ui.base.BaseViewModel
import app.util2.PrefsStore
import com.garnorix.R
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

class BindPhoneActivity : BindPhoneActivityBase<ButtonTextBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_bind_phone

    override fun getVariableId(): Int = 7

    override fun initView() {
        binding.tvPhone.text = "你的手机号码：${PrefsStore.mobile}"
    }

    override fun onResume() {
        super.onResume()
    }

    override fun bindListeners() {
        super.bindListeners()
        // throttleFirst keeps only the first tap in each one-second window, so quick repeated taps
        // open a single dialog.
        binding.btHuan.clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            val confirmDialog =
                ConfirmDialog.createWithTip("为保证帐号安全，需进行二次验证")
            confirmDialog.callback = object :
                ConfirmCallback {
                override fun confirm() {
                    startActivity(
                        Intent(
                            this@BindPhoneActivity,
                            IdentifyVerifyActivity::class.java
                        ).apply {
                            putExtra("type", 1)
                        })
                }

                override fun cancel() {

                }

            }
            confirmDialog.show(supportFragmentManager, "")
        }
    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(BaseViewModel::class.java)
    }
}
