/*
 * Reads the code from the intent, then waits for the login tap to send it through the view model.
 * On success it shows a toast and closes. On failure it shows a toast and stays open, so the user
 * can tap again.
 */
package com.garnorix.ui.activity

import androidx.lifecycle.ViewModelProvider
import app.databinding.BaseTextButtonsBinding
import app.inject.ScanQRCodeLoginActivityBase
import app.util.ToastUtils2
import com.garnorix.R
import com.garnorix.viewmodels.activity.ScanQRCodeVM

/**
 * Confirms a web/PC login for a scanned code: QRCodeActivity passes it as "qrCode", a "qrcodeLogin"
 * web link (through MainActivity) as "ID". Login sends it with this app's token; close and cancel
 * leave.
 */
class ScanQRCodeLoginActivity : ScanQRCodeLoginActivityBase<BaseTextButtonsBinding, ScanQRCodeVM>() {

    override fun getLayoutId() = R.layout.activity_scan_qrcode_login

    override fun getVariableId() = 7

    override fun getStatusBarColor() = R.color.white

    override fun createViewModel() = ViewModelProvider(this).get(ScanQRCodeVM::class.java)

    override fun bindListeners() {
        super.bindListeners()
        // qrCode wins over ID; with neither extra, a login tap sends the empty string.
        val qrCode = intent.getStringExtra("qrCode") ?: intent.getStringExtra("ID") ?: ""
        binding.ivClose.setOnClickListener { finish() }
        binding.tvCancel.setOnClickListener { finish() }
        // Each tap starts a new request and observes its result with this activity's lifecycle.
        binding.tvLogin.setOnClickListener {
            viewModel.scanLogin(qrCode).observe(this) {
                if (it) {
                    ToastUtils2.showToast(this, "登录成功")
                    finish()
                } else {
                    ToastUtils2.showToast(this, "登录失败")
                }
            }
        }
    }
}
