/*
 * Start screen that waits for BootVM's countdown, then on first launch shows the privacy dialog
 * before moving on. launchNextScreen picks LoginActivity when no token is stored and MainActivity
 * otherwise, then finishes this screen so Back does not return to it. Accepting and declining the
 * dialog both end in launchNextScreen.
 */
package com.garnorix.ui.activity

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.callback.ConfirmCallback
import app.dialog.PrivacyPolicyDialog
import app.inject.BootActivityBase
import app.util2.PrefsStore
import com.garnorix.MainActivity
import com.garnorix.R
import com.garnorix.viewmodels.activity.BootVM
import app.databinding.BootBinding2
import app.util.ImmersionBarHelper
import com.tbruyelle.rxpermissions3.RxPermissions

class BootActivity : BootActivityBase<BootBinding2, BootVM>() {

    override fun createViewModel(): BootVM {
        return ViewModelProvider(this).get(BootVM::class.java)
    }

    override fun getVariableId(): Int {
        return 7
    }

    /**
     * Agreeing reaches the same launchNextScreen path as declining.
     */
    fun proceedAfterAgree() {
        launchNextScreen()
    }

    init {
        RxPermissions(this)
    }

    override fun initView() {
        initSkipView()
    }

    /** The skip view's label and tap are bound by the layout (BootVM.skipLabel, BootVM.onSkipClick). */
    private fun initSkipView() {
    }

    override fun getStatusBarColor(): Int {
        // Applies the immersion bar here, before returning -1 to the base class.
        ImmersionBarHelper.createImmersionBar(this).init()
        return -1
    }

    override fun initData() {
        super.initData()
        observeCountdown()
    }

    private fun observeCountdown() {
        // Every value the countdown LiveData delivers calls checkPrivacy.
        viewModel.startCountdown().observe(this, Observer<Int> {
            checkPrivacy()
        })
    }

    private fun checkPrivacy() {
        if (PrefsStore.isFirst) {
            val dialog = PrivacyPolicyDialog()
            dialog.listener = object : ConfirmCallback {
                override fun cancel() {
                    launchNextScreen()
                }

                override fun confirm() {
                    proceedAfterAgree()
                }
            }
            dialog.show(supportFragmentManager, "")
        } else {
            launchNextScreen()
        }
    }

    fun launchNextScreen() {
        // Both a null and an empty token send the user to login.
        if (PrefsStore.token.isNullOrEmpty()) {
            startActivity(Intent(this, LoginActivity::class.java))
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_boot
    }
}
