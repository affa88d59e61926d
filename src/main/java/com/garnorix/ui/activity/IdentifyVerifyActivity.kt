/*
 * Checks an SMS code for the stored mobile number, then opens either the change-phone or the
 * change-password screen. The intent's "type" extra picks the follow-up, and a confirm tap routes
 * on the Boolean that verifySms emits.
 */
package com.garnorix.ui.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.util.ToastUtils2
import app.databinding.IdentifyVerifyBinding
import app.util2.PrefsStore
import app.inject.IdentifyVerifyActivityBase
import com.garnorix.R
import com.garnorix.viewmodels.activity.IdentifyVerifyVM

class IdentifyVerifyActivity : IdentifyVerifyActivityBase<IdentifyVerifyBinding, IdentifyVerifyVM>() {

    private val vm get() = this.viewModel as IdentifyVerifyVM

    override fun getLayoutId() = R.layout.activity_identity_verify
    override fun createViewModel() = ViewModelProvider(this).get(IdentifyVerifyVM::class.java)

    override fun initView() {
        val type = intent.getIntExtra("type", 0)
        // Type 0, which is also the default when the extra is missing, returns before any listener
        // or observer is attached, so the confirm button stays unwired.
        if (type == 0) {
            return
        }

        val b = this.binding as IdentifyVerifyBinding
        vm.phone.value = PrefsStore.mobile
        b.tvPhone.text = "当前手机号码：${PrefsStore.mobile}"
        b.confirmButton.setOnClickListener(VerifyClickListener(this, type))
        // Each code change reruns the view model's validation.
        vm.smsCode.observe(this) { vm.validateInput() }
    }

    override fun getStatusBarColor() = R.color.white
    override fun getVariableId(): Int = 7


    class VerifyClickListener(private val activity: IdentifyVerifyActivity, private val type: Int): View.OnClickListener {
        override fun onClick(view: View?) {
            // Every tap calls verifySms again and observes the LiveData it returns.
            activity.vm.verifySms().observe(activity, VerifyResultObserver(this))
        }

        class VerifyResultObserver(private val listener: VerifyClickListener): Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                // true opens ChangeMobileActivity for type 1 or ChangePasswordActivity for type 2,
                // and any other type does nothing. false shows a failure toast. This screen is not
                // finished, so it stays in the back stack.
                when {
                    t -> {
                        when(listener.type) {
                            1 -> listener.activity.startActivity(Intent(listener.activity, ChangeMobileActivity::class.java))
                            2 -> listener.activity.startActivity(Intent(listener.activity, ChangePasswordActivity::class.java))
                        }
                    }
                    else -> ToastUtils2.showToast(listener.activity, "身份验证失败")
                }
            }
        }
    }
}
