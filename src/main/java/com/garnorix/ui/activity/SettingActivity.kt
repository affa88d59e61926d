/*
 * Settings screen that shows the stored phone, the app version and the cache size, and turns row
 * clicks into navigation or confirm dialogs. Most rows use RxBinding clicks with throttleFirst, so
 * only the first tap in each second is handled. Clearing the cache and logging out both run only
 * from a ConfirmDialog's confirm callback. Logout waits for settingVm.loadSettings() to emit. Only
 * then does it reset the session fields in PrefsStore and restart at LoginActivity in a fresh
 * task.
 */
package com.garnorix.ui.activity

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.callback.ConfirmCallback
import app.databinding.LinearRowsBinding
import app.inject.SettingActivityBase
import app.dialog.AgreementDialogFragment
import app.dialog.ConfirmDialog
import app.util2.AgreementTexts
import app.util2.PrefsStore
import com.jakewharton.rxbinding4.view.clicks
import app.util.ActivityHelper
import app.util.FileIoUtils
import app.util.ToastUtils2
import com.garnorix.R
import com.garnorix.viewmodels.activity.CheckUpApp
import com.garnorix.viewmodels.activity.SettingVM
import java.util.concurrent.TimeUnit

class SettingActivity : SettingActivityBase<LinearRowsBinding, SettingVM>() {

    /**
     * Separate activity-scoped view model from the viewModels delegate, used only for the version
     * check.
     */
    private val checkUpViewModel: CheckUpApp by viewModels()

    private val settingVm: SettingVM
        get() = viewModel as SettingVM



    private fun checkVersion() {
        // The toast appears whenever this LiveData emits; the emitted value is not inspected.
        checkUpViewModel.checkVersion(0).observe(this) {
            ToastUtils2.showToast(this, "当前已是最新版本")
        }

    }
    private fun clearCache() {
        // Nothing is deleted unless the user confirms; cancel is a no-op.
        val confirmDialog = ConfirmDialog.createWithTip("确定清除缓存记录？")
        confirmDialog.callback = object : ConfirmCallback {
            override fun confirm() {
                FileIoUtils.deleteTotalCacheSize(this@SettingActivity)
                ToastUtils2.showToast(this@SettingActivity,"清除成功")
                // The label is set directly to "0" instead of measuring the cache again.
                binding.tvCache.text = "0"
            }

            override fun cancel() {}


        }
        confirmDialog.show(supportFragmentManager, "")
    }

    override fun createViewModel(): SettingVM =
        ViewModelProvider(this).get(SettingVM::class.java)

    private fun exit() {
        val confirmDialog = ConfirmDialog.createWithTip("是否退出登录？")
        confirmDialog.callback = object : ConfirmCallback {
            override fun confirm() {
                // The local session is cleared only after the view model call emits, so nothing
                // changes until then.
                settingVm.loadSettings().observe(this@SettingActivity) {
                    PrefsStore.apply {
                        token = ""
                        dialogQrRodeCloseTime = 0L
                    }
                    val intent = Intent(this@SettingActivity, LoginActivity::class.java)
                    // CLEAR_TASK with NEW_TASK removes this screen and the rest of the back stack,
                    // so Back from login cannot return here.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                }
            }

            override fun cancel() {}


        }
        confirmDialog.show(supportFragmentManager, "")
    }

    override fun initView() {
        binding.tvPhone.text = PrefsStore.mobile
        binding.tvVer.text = "V" + ActivityHelper.getVersionName(this)
        // The raw cache size is measured and then formatted as a readable size string.
        binding.tvCache.text = FileIoUtils.formatFileSize(FileIoUtils.getTotalCacheSize(this).toDouble())

    }

    override fun initData() {
        super.initData()
    }

    override fun bindListeners() {
        super.bindListeners()
        //绑定手机号
        binding.telLayout.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                startActivity(Intent(this, BindPhoneActivity::class.java))

            }
        //修改密码
        binding.motifyPwdLayout.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Confirming opens IdentifyVerifyActivity first rather than going straight to a
            // password screen.
            val confirmDialog = ConfirmDialog.createWithTip("为保证帐号安全，需进行二次验证")
            confirmDialog.callback = object : ConfirmCallback {
                override fun confirm() {
                    val intent = Intent(this@SettingActivity, IdentifyVerifyActivity::class.java)
                    intent.putExtra("type", 2)

                    startActivity(intent)

                }

                override fun cancel() {}


            }
            confirmDialog.show(supportFragmentManager, "")


        }
        //清除缓存
        binding.mRowOne.setOnClickListener {
            // This row uses a plain click listener, so it has no one-second throttle.
            clearCache()

        }

        //检查更新
        binding.upLayout.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                checkVersion()

            }

        //退出登录
        binding.tvExit.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                exit()
            }

        //注册服务协议
        binding.llReg.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Each click builds a new dialog; the title is set after newInstance and before show.
            val dialog = AgreementDialogFragment.newInstance(AgreementTexts.getUserAgreement())
            dialog.title = "易匠注册服务协议"
            dialog.show(supportFragmentManager, "")


        }


        //隐私协议
        binding.llPri.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val dialog = AgreementDialogFragment.newInstance(AgreementTexts.getPrivacyAgreement())
            dialog.title = "隐私协议"
            dialog.show(supportFragmentManager, "")

        }

        //注销账号
        binding.llCancellation.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Starts the account cancellation screen without a confirm dialog.
            startActivity(
                Intent(this, AccountCancellationActivity::class.java)

            )

        }

    }

    override fun getLayoutId(): Int = R.layout.activity_setting

    override fun getVariableId(): Int = 7

    override fun getStatusBarColor(): Int = R.color.white
}
