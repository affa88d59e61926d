/*
 * Lets the user change the bound phone number. It shows the current number from PrefsStore, and
 * every change to the phone or SMS-code LiveData reruns viewModel.validateInputs. When
 * viewModel.result emits, the stored token is cleared and the user is sent to a fresh login task.
 */
package com.garnorix.ui.activity

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.util.ToastUtils2
import app.databinding.ChangePhoneBinding
import app.inject.ChangeMobileActivityBase
import app.util2.PrefsStore
import com.garnorix.R
import com.garnorix.viewmodels.activity.ChangePhoneVM

/**
 * 描述　: 修改手机号
 */
class ChangeMobileActivity : ChangeMobileActivityBase<ChangePhoneBinding, ChangePhoneVM>(){
    override fun initView() {
        binding.tvPhone.text = "当前手机号码：${PrefsStore.mobile}"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_change_mobile
    }

    override fun getVariableId(): Int {
        return 7
    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun createViewModel(): ChangePhoneVM {
        return ViewModelProvider(this).get(ChangePhoneVM::class.java)
    }


    override fun bindListeners(){
        super.bindListeners()
        //修改成功，跳去登录
        viewModel.result.observe(this, Observer {
            ToastUtils2.showToast( this,"更换成功")
            // The LiveData from loadSettings is observed with an empty observer, so whatever it
            // emits is ignored here.
            viewModel.loadSettings().observe(this, Observer {
            })
            // Clearing the token before LoginActivity starts means the new task begins logged out.
            PrefsStore.token=""
            //跳去登录界面
            val intent = Intent(this, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        })
        //监听手机输入框
        viewModel.phone.observe(this, Observer {
            viewModel.validateInputs()
        })
        //监听短信验证输入
        viewModel.smsCode.observe(this, Observer {
            viewModel.validateInputs()
        })
    }
}
