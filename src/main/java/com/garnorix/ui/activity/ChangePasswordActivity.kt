/*
 * Lets the user set a new password, entered twice. Each field pushes its text into a ViewModel
 * LiveData through PassWordTogEdit's listener, and each LiveData change reruns validatePassword. A
 * throttled button click calls changePassword. When that LiveData emits, the user is sent to
 * LoginActivity in a new, cleared task.
 */
package com.garnorix.ui.activity

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.util.ToastUtils2
import app.databinding.ChangePwdBinding
import app.inject.ChangePasswordActivityBase
import com.garnorix.R
import com.garnorix.ui.view.PassWordTogEdit
import com.garnorix.viewmodels.activity.ChangePwdVM
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding4.view.clicks

class ChangePasswordActivity : ChangePasswordActivityBase<ChangePwdBinding, ChangePwdVM>(){
    override fun initView() {
        // The fields' hint attributes can't be declared in this build (PassWordTogEdit reads them by id).
        binding.newPasswordEdit.setHint("请输入新密码")
        // Despite its name, this field takes the repeated new password; its text is written to
        // viewModel.agPwd.
        binding.oldPasswordEdit.setHint("请再次输入新密码")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_change_password
    }

    override fun getVariableId(): Int {
        return 7
    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun createViewModel(): ChangePwdVM {
        return ViewModelProvider(this).get(ChangePwdVM::class.java)
    }

    override fun bindListeners(){
        super.bindListeners()

        //修改成功，跳去登录
        binding.btChange.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            viewModel.changePassword().observe(this, Observer {
                ToastUtils2.showToast( this,"修改成功")
                //跳去登录界面并清空堆栈
                val intent = Intent(this, LoginActivity::class.java)
                // NEW_TASK with CLEAR_TASK removes every existing activity in the task before
                // LoginActivity starts, so back cannot return here.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            })
        }

        //新密码监听
        binding.newPasswordEdit.myTextChange = object :PassWordTogEdit.TextChangeListener{
            override fun onTextChanged2(str: String) {
                viewModel.pwd.value=str
            }

        }
        binding.oldPasswordEdit.myTextChange = object :PassWordTogEdit.TextChangeListener{
            override fun onTextChanged2(str: String) {
                viewModel.agPwd.value=str
            }

        }
        viewModel.pwd.observe(this, Observer {
            viewModel.validatePassword()
        })
        viewModel.agPwd.observe(this, Observer {
            viewModel.validatePassword()
        })

    }
}
