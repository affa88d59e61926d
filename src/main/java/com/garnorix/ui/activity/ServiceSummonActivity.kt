/*
 * Lets the user submit a service request: the phone number is prefilled from stored prefs, the
 * name comes from the loaded user info, and the description and chosen type live in the view
 * model. Screen state flows through ServiceSummonVM LiveData fields, which this activity observes
 * to derive submitEnabled and the word counter. A submit click observes submitSummon(); success
 * shows a dialog whose callback closes the screen.
 */
package com.garnorix.ui.activity

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import app.inject.ServiceSummonActivityBase
import app.dialog.SummonSuccessDialog
import app.databinding.ServiceSummonBinding
import app.util2.PrefsStore
import app.util.HtmlUtils
import app.util.ToastUtils2
import com.garnorix.R
import com.garnorix.viewmodels.activity.ServiceSummonVM

class ServiceSummonActivity : ServiceSummonActivityBase<ServiceSummonBinding, ServiceSummonVM>() {

    /**
     * Built lazily on first success and reused; closing the dialog ends the activity.
     */
    private val summonDialog by lazy {
        SummonSuccessDialog {
            finish()
        }
    }


    /**
     * Cast of the base viewModel; relies on createViewModel returning a ServiceSummonVM.
     */
    private val summonVm: ServiceSummonVM
        get() = viewModel as ServiceSummonVM

    private fun observeUserInfo() {
        summonVm.getUserInfo().observe(this) { user ->
            val displayName = when {
                !user.name.isNullOrEmpty() -> user.name
                !user.nickName.isNullOrEmpty() -> user.nickName
                else -> ""
            }
            summonVm.etUserName.value = displayName
        }
    }

    override fun createViewModel(): ServiceSummonVM =
        ViewModelProvider(this).get(ServiceSummonVM::class.java)

    override fun initView() {
        binding.submitButton.setOnClickListener {
            // Submission is blocked until a service type is chosen; a null or empty typeId shows a
            // toast and returns.
            if(TextUtils.isEmpty(summonVm.typeId)){
                ToastUtils2.showToast(this, "请选择服务类别")
                return@setOnClickListener
            }
            // The outcome arrives through LiveData: true shows the success dialog and false shows
            // a failure toast.
            summonVm.submitSummon().observe(this) { success ->
                if (success) {
                    summonDialog.show(supportFragmentManager, "")
                } else {
                    ToastUtils2.showToast(this, "召唤失败")

                }
            }
        }

        binding.titleView.setOnClickListener {
            startActivity(Intent(this, GZServiceActivity::class.java))
        }

        // The phone is set before the observer is attached, so the observer runs immediately with
        // the stored number and sets submitEnabled.
        summonVm.etPhoneNum.value = PrefsStore.mobile
        summonVm.etPhoneNum.observe(this) { phone ->
            summonVm.submitEnabled.value = HtmlUtils.isMobilePhone(phone)
        }
        // e.g. a 12-character description shows "12/1000".
        summonVm.etDescribe.observe(this) { value ->
            summonVm.wordCount.value = "${value.length}/1000"
        }
        observeUserInfo()

        // Loading starts only after every observer above is wired.
        summonVm.loadServiceTypes()
    }

    override fun getLayoutId(): Int = R.layout.activity_service_summon

    override fun getVariableId(): Int = 7

    override fun getStatusBarColor(): Int = R.color.white
}
