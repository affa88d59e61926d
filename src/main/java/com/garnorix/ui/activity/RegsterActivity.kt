/*
 * Runs the registration screen. Phone-number edits are debounced and checked locally, then passed
 * to a remote registered-number check, and sending is enabled only for a well-formed, unregistered
 * number. Changes to the SMS value re-run validation in the view model. The two agreement links
 * open dialogs with the user or privacy agreement text. The register button, throttled to one tap
 * per second, observes the view model's result and either shows a toast or saves a token and opens
 * MainActivity.
 */
package com.garnorix.ui.activity

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.garnorix.MainActivity
import com.garnorix.R
import com.garnorix.viewmodels.activity.RegsterVM
import app.databinding.RegisterBinding
import app.inject.RegsterBaseActivity
import app.dialog.AgreementDialogFragment
import app.dialog.GoodSeleTagFragment
import app.util2.AgreementTexts
import app.util2.PrefsStore
import app.util.HtmlUtils
import app.util.ToastUtils2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class RegsterActivity : RegsterBaseActivity<RegisterBinding, RegsterVM>() {

    private val lazyDialog by lazy {
        GoodSeleTagFragment()
    }

    override fun createViewModel(): RegsterVM = ViewModelProvider(this).get(RegsterVM::class.java)

    override fun getLayoutId(): Int = R.layout.activity_regster

    override fun getVariableId(): Int = 7

    override fun getStatusBarColor(): Int = R.color.white

    override fun initView() {

    }

    override fun bindListeners() {
        super.bindListeners()
        //监听手机号输入框改变事件
        viewModel.run {
            // skip(1) drops the value textChanges emits as soon as it is subscribed. The debounce
            // waits for 200 ms without typing, so quickly typing "1380" triggers one check instead
            // of four.
            binding.etPhone.textChanges().map { it.toString() }
                    .skip(1)
                    .debounce(200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).filter t@{
                        // Input shorter than 11 characters only disables sending, so a partial
                        // entry such as "138" gets no error while the user types.
                        if (it.length < 11) {
                            viewModel.sendEnabled.value = false
                            return@t false
                        }
                        // Input of 11 or more characters that fails HtmlUtils.isMobilePhone also
                        // disables sending and puts an inline error on the phone field.
                        if (!HtmlUtils.isMobilePhone(it.toString())) {
                            viewModel.sendEnabled.value = false
                            binding.etPhone.error = "请输入正确手机号"
                            return@t false
                        }
                        return@t true
                    }.onErrorReturn { "-1" }.subscribe {
                        // Input that passes both checks reaches this point and starts the remote
                        // existence check.
                        observePhoneExists()
                    }
            // Each change to the view model's sms value re-runs validateSms.
            sms.observe(this@RegsterActivity, {
                validateSms()
            })
        }

        //显示协议对话框
        binding.regArgg
                .clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // Each tap builds a new AgreementDialogFragment and shows it with an empty
                    // tag. The title is set between newInstance and show.
                    val dialog = AgreementDialogFragment.newInstance(AgreementTexts.getUserAgreement())
                    dialog.title = "工知注册服务协议"
                    dialog.show(supportFragmentManager, "")
                }

        binding.poArgg
                .clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    val dialog = AgreementDialogFragment.newInstance(AgreementTexts.getPrivacyAgreement())
                    dialog.title = "隐私协议"
                    dialog.show(supportFragmentManager, "")
                }
        binding.regCom
                .clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    observeRegisterResult()
                }

    }

    /**
     * 注册对应结果
     */
    private fun observeRegisterResult() {
        viewModel.register().observe(this@RegsterActivity, { s ->
            if (s == "手机号重复，不能注册!") {
                ToastUtils2.showToast(this@RegsterActivity, "手机号重复，不能注册!")
            } else {
                // The token is stored before MainActivity starts with isRegisterSuccess set to
                // true. Calling finish removes this screen from the back stack.
                PrefsStore.token = s
                startActivity(
                        Intent(this@RegsterActivity, MainActivity::class.java).putExtra(
                                "isRegisterSuccess",
                                true
                        )
                )
                finish()
            }
        })
    }

    /**
     * 请求后台检查当前输入的号码是否已经注册过了
     */
    private fun observePhoneExists() {
        viewModel.checkPhoneRegistered().observe(this, {
            // False means the number is not registered, so sending is enabled and SMS validation
            // runs again. True marks the field with an error and leaves sendEnabled unchanged.
            if (!it){
                viewModel.sendEnabled.value = true
                viewModel.validateSms()
            }else{
                binding.etPhone.error = "该手机号已注册"
            }
        })
    }


}
