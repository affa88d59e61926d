/*
 * Screen that only inflates activity_account_cancellation with a white status bar and a plain
 * BaseViewModel; initView is empty, so any behaviour comes from the layout or the base class.
 */
package com.garnorix.ui.activity

import androidx.lifecycle.ViewModelProvider
import app.databinding.ViewBindingBase
import app.ui.base.BaseActivity
import app.ui.base.BaseViewModel
import com.garnorix.R

class AccountCancellationActivity : BaseActivity<ViewBindingBase, BaseViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_account_cancellation

    override fun getVariableId(): Int = 7

    override fun initView() {

    }

    override fun getStatusBarColor(): Int = R.color.white

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(
            BaseViewModel::class.java
        )
    }
}
