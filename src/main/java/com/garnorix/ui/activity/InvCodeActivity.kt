/*
 * Shows the user's invite QR code and user info. initData builds a QR bitmap sized to qrImg and
 * binds the loaded user, and tapping rlContainer closes the screen.
 */
package com.garnorix.ui.activity

import androidx.lifecycle.ViewModelProvider
import app.databinding.BaseUserItemBinding
import app.inject.InvCodeActivityBase
import app.util2.ApiUrls
import app.util2.PrefsStore
import com.garnorix.R
import com.garnorix.viewmodels.activity.MyInvCodeVM

/**
 * xx的邀请码 二维码
 *
 */
class InvCodeActivity : InvCodeActivityBase<BaseUserItemBinding, MyInvCodeVM>() {

    override fun createViewModel(): MyInvCodeVM =
        ViewModelProvider(this).get(MyInvCodeVM::class.java)

    override fun initView() {
        setupWindow()
    }

    override fun initData() {
        super.initData()
        // Posted so it runs after layout, because qrImg's width and height can be zero before that
        // and the bitmap is sized from them.
        binding.qrImg.post {
            var invcode = PrefsStore.invcode
            // A null or empty stored invcode encodes a fixed fallback address; otherwise
            // ApiUrls.loginUrl is encoded.
            invcode = if (invcode.isNullOrEmpty()) "https://www.baidu.com/" else {
                ApiUrls.loginUrl
            }
            println("-------个人邀请码 = $invcode")
            viewModel.takeQR(
                invcode,
                binding.qrImg.width,
                binding.qrImg.height
            )
                .observe(this) {
                    binding.qrImg.setImageBitmap(it)
                }
        }
        viewModel.loadUserInfo().observe(this) {
            binding.apply {
                user = it
            }
        }
    }

    override fun bindListeners() {
        super.bindListeners()
        binding.rlContainer.setOnClickListener { finish() }
    }

    override fun getLayoutId(): Int = R.layout.activity_inv_code

    override fun getVariableId(): Int = 7

    override fun getStatusBarColor(): Int = R.color.C_80000000
}
