/*
 * Login screen that clears the stored token on entry and presets privacy agreement from the
 * first-login flag. It reads a timeout flag from the launching intent, and that flag drives both
 * the back key and what happens after a successful login. Phone input goes through a debounced Rx
 * stream that validates length and format before asking the view model whether the number belongs
 * to a system user. Registration runs through an activity-result contract that writes the returned
 * phone number back into the view model. Tapping either login tab sets loginType to 1 or 2 and
 * bolds the chosen label.
 */
package com.garnorix.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.util.ActivityHelper
import app.util.HtmlUtils
import app.util.ToastUtils2
import app.event.LoginEvent
import app.event.LogoutEvent
import app.inject.LoginActivityBase
import app.dialog.AgreementDialogFragment
import app.util2.AgreementTexts
import app.util2.Constants
import app.util2.PrefsStore
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.garnorix.MainActivity
import com.garnorix.R
import com.garnorix.viewmodels.activity.LoginVM
import app.databinding.LoginBinding2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

class LoginActivity : LoginActivityBase<LoginBinding2, LoginVM>() {

    // 注册 input
    private val regLauncher = registerForActivityResult(object : ActivityResultContract<String, String>() {
        // The launch input is ignored; this always opens the registration activity.
        override fun createIntent(context: Context, input: String): Intent {
            return Intent(context, RegsterActivity::class.java)
        }

        // On RESULT_OK the registered phone number is written into viewModel.phone, or an empty
        // string if the extra is missing. The returned String is always empty, so the phone field
        // is the only real output.
        override fun parseResult(resultCode: Int, intent: Intent?): String {
            if (resultCode == Activity.RESULT_OK) {
                val phoneInput = viewModel.phone
                phoneInput.value = intent?.getStringExtra(Constants.phoneKey) ?: ""
            }
            return ""
        }

    }) {}

    /**
     * True when this screen was opened because the session timed out. It is set in initView and
     * read by onKeyDown and the loginResult observer.
     */
    private var timeoutFlag: Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun getVariableId(): Int = 7

    override fun getStatusBarColor(): Int = R.color.white

    override fun createViewModel(): LoginVM {
        return ViewModelProvider(this).get(LoginVM::class.java)
    }

    /**
     * Marks the phone field with an error only when the check reports false; a true result leaves
     * the field as it is.
     */
    private fun observeUserCheck() {
        viewModel.checkPhoneAvailable().observe(this, Observer {
            if (!it) {
                binding.etPhone.error = "非系统用户"
            }
        })
    }

    override fun initView() {

        setupWindow()

        val prefsStore = PrefsStore

        // 清空token
        prefsStore.token = ""
        // The agreement starts checked for anyone who has logged in before. isFirstLogin is
        // cleared only after a successful non-timeout login.
        viewModel.privacyAgreed.value = !prefsStore.isFirstLogin

        // Defaults to false when the extra is absent, which gives normal login behavior.
        timeoutFlag = intent.getBooleanExtra(Constants.loginTimeoutKey, false)

        if (timeoutFlag) {
            ToastUtils2.showToast(this, "登录超时,请重新登录")
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        // In timeout mode Back closes every task through ActivityHelper; otherwise it closes only
        // this screen. Returning true consumes the key so super never handles Back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (timeoutFlag) {
                ActivityHelper.finishAllTasks(this)
            } else {
                finish()
            }
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    @SuppressLint("CheckResult")
    override fun bindListeners() {
        super.bindListeners()

        with(viewModel) {
            // A true agreeState shows the password as plain text, and false masks it.
            agreeState.observe(this@LoginActivity, Observer {
                if (it) {
                    binding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    binding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                }
            })

            loginResult.observe(this@LoginActivity, Observer {
                // A LogoutEvent is always posted first. On the normal path the first-login flag is
                // cleared and MainActivity starts. In timeout mode a sticky LoginEvent is posted
                // instead, so a subscriber that registers later still receives it, and no new
                // screen is started. Both paths finish this activity.
                EventBus.getDefault().post(LogoutEvent())

                if (!timeoutFlag) {
                    PrefsStore.isFirstLogin = false
                    startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                } else {
                    EventBus.getDefault().postSticky(LoginEvent())
                }

                this@LoginActivity.finish()
            })

        }

        with(binding.etPhone) {
            // skip(1) drops the text present at subscription, and the 150 ms debounce waits for a
            // pause in typing. observeOn moves work to the main thread because the filter writes
            // LiveData values and the view's error.
            textChanges().map {
                it.toString()
            }.skip(1).debounce(150, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).filter {
                // Under 11 characters the code button is disabled silently. With 11 or more
                // characters, a number rejected by isMobilePhone also gets a format error. Only
                // numbers that pass both checks reach the subscriber.
                if (it.length < 11) {
                    viewModel.codeButtonEnabled.value = false
                    return@filter false
                } else if (!HtmlUtils.isMobilePhone(it.toString())) {
                    viewModel.codeButtonEnabled.value = false
                    binding.etPhone.error = "请输入正确手机号"
                    return@filter false
                }
                return@filter true

            }.onErrorReturn { "-1" }.subscribe {

                // Every valid number starts a fresh availability check against the view model.
                observeUserCheck()

            }
        }

        with(binding) {
            // Both agreement links open the same dialog type with different text and title.
            regArgg.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                val dialog = AgreementDialogFragment.newInstance(AgreementTexts.getUserAgreement())
                dialog.title = "工知注册服务协议"
                dialog.show(supportFragmentManager, "")
            }

            poArgg.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                val dialog = AgreementDialogFragment.newInstance(AgreementTexts.getPrivacyAgreement())
                dialog.title = "隐私协议"
                dialog.show(supportFragmentManager, "")
            }

            btReg.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                // The empty string only satisfies the contract's input type.
                regLauncher.launch("")
            }

            btReset.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                startActivity(Intent(this@LoginActivity, ResetPassWordActivity::class.java))
            }

            // Code login is type 1 and password login is type 2, and the bold label marks the
            // selected tab.
            typeCode.setOnClickListener {
                typeCode.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                typePwd.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                viewModel.loginType.value = 1
            }

            typePwd.setOnClickListener {
                viewModel.loginType.value = 2
                typePwd.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                typeCode.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }

        }
    }

}
