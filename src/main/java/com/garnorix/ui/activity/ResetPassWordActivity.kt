/*
 * Runs a password-reset form. A debounced phone field enables sending once the number is
 * well-formed. Two PassWordTogEdit fields push their text into the view model's pwd and
 * confirmPwd. Every change to the SMS or either password re-runs validateForm. Inline error tips
 * appear only once the relevant text is longer than five characters. The reset button, throttled
 * to one tap per second, observes the view model's reset call, then shows a toast and finishes.
 */
package com.garnorix.ui.activity

import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.garnorix.R
import com.garnorix.ui.view.PassWordTogEdit
import com.garnorix.viewmodels.activity.ResetPwdVM
import app.databinding.ResetPwdBinding
import app.inject.ResetPassWordActivityBase
import app.util.HtmlUtils
import app.util.ToastUtils2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class ResetPassWordActivity : ResetPassWordActivityBase<ResetPwdBinding, ResetPwdVM>() {

    override fun createViewModel(): ResetPwdVM = ViewModelProvider(this).get(ResetPwdVM::class.java)

    override fun getLayoutId(): Int = R.layout.activity_reset_pass_word

    override fun getVariableId(): Int = 7

    override fun getStatusBarColor(): Int = R.color.white

    override fun initView() {
        // The hints are attached to the fields as written here. confirmPwdEdit asks for the
        // password and pwdEdit asks for it again.
        binding.confirmPwdEdit.setHint("请输入密码")
        binding.pwdEdit.setHint("请再次输入密码")
    }

    override fun bindListeners() {
        super.bindListeners()
        //监听手机号输入框改变事件
        viewModel.run {
            // As on registration, skip(1) drops the value emitted on subscribe, and typing must
            // pause for 200 ms before the number is checked.
            binding.etPhone.textChanges().map { it.toString() }
                    .skip(1)
                    .debounce(200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).filter t@{
                        if (it.length < 11) {
                            viewModel.sendEnabled.value = false
                            return@t false
                        }
                        if (!HtmlUtils.isMobilePhone(it.toString())) {
                            viewModel.sendEnabled.value = false
                            binding.etPhone.error = "请输入正确手机号"
                            return@t false
                        }
                        return@t true
                    }.onErrorReturn { "-1" }.subscribe {
                        // No registered-number check is made here; any number that passes both
                        // local checks enables sending directly.
                        viewModel.sendEnabled.value = true
                    }
            // confirmPwdEdit writes into pwd and pwdEdit writes into confirmPwd. The error tips
            // below follow the same pairing.
            binding.confirmPwdEdit.myTextChange = object : PassWordTogEdit.TextChangeListener {
                override fun onTextChanged2(str: String) {
                    viewModel.pwd.value = str
                }
            }
            binding.pwdEdit.myTextChange = object : PassWordTogEdit.TextChangeListener {
                override fun onTextChanged2(str: String) {
                    viewModel.confirmPwd.value = str
                }
            }
            sms.observe(this@ResetPassWordActivity, {
                validateForm()
            })
            pwd.observe(this@ResetPassWordActivity) {
                // Checking waits for more than five characters, so "abc" shows nothing. "abc123"
                // is passed to isValidPassword, and the tip appears if that check fails.
                if ((pwd.value ?: "").length > 5) {
                    if (!HtmlUtils.isValidPassword(pwd.value ?: ""))
                        binding.confirmPwdEdit.setPwdErrorTip("须包含字母、数字、特殊字符中的2种组合,长度要在8-14位")
                }
                validateForm()
            }
            confirmPwd.observe(this@ResetPassWordActivity, {
                val pwd = pwd.value ?: ""
                val confirmPwd = this.confirmPwd.value ?: ""
                // The mismatch check runs only when confirmPwd changes. For example, confirmPwd
                // "abc124" against pwd "abc123" puts the tip on pwdEdit.
                if (confirmPwd.length > 5) {
                    if (confirmPwd != pwd)
                        binding.pwdEdit.setPwdErrorTip("2次密码不一样")
                }
                validateForm()
            })
        }

        binding.resetCom.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    //重置密码触发
                    viewModel.resetPwd().observe(this@ResetPassWordActivity) { res ->
                        ToastUtils2.showToast(this@ResetPassWordActivity, "重置成功")
                        // The result value is not inspected: any emission shows the success toast
                        // and closes the screen.
                        finish()
                    }

                }

    }

}
