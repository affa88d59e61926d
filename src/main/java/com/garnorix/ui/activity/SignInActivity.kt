/*
 * Runs the daily sign-in screen. When data is first initialised it calls signIn, and a result of 1
 * shows a success dialog. It then loads the sign-in records into a grid. The getSigned LiveData
 * sets the tvSign background colour. Other buttons open the rules dialog or the invite screen, or
 * post a ShareEvent and switch MainActivity to tab 1.
 */
package com.garnorix.ui.activity

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import com.garnorix.MainActivity
import com.garnorix.R
import com.garnorix.adapter.SignAdapter
import com.garnorix.bean.local.MySignBean
import com.garnorix.viewmodels.activity.SignInVM
import app.event.ShareEvent
import app.inject.SignInActivityBase
import app.dialog.ScoreRuleDialog
import app.dialog.SuccessTipDialog
import com.gyf.immersionbar.ImmersionBar
import app.databinding.ActivitySignInBinding
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

class SignInActivity : SignInActivityBase<ActivitySignInBinding, SignInVM>() {

    /**
     * It is not assigned in this class; initView reads it, so it must be set before then.
     */
    lateinit var signAdapter: SignAdapter
    private val ruleDialog: ScoreRuleDialog by lazy {
        ScoreRuleDialog()
    }
    private val successDialog: SuccessTipDialog by lazy {
        SuccessTipDialog.newInstance("签到成功")
    }

    override fun getLayoutId(): Int = R.layout.activity_sign_in
    override fun createViewModel(): SignInVM = ViewModelProvider(this).get(SignInVM::class.java)
    override fun getVariableId(): Int = 7

    override fun initView() {
        initToolbar()
        // Seven cells per grid row.
        binding.recycler.layoutManager = GridLayoutManager(this,7)
        binding.recycler.adapter = signAdapter
    }

    override fun getStatusBarColor(): Int {
        with(ImmersionBar.with(this)){
            statusBarView(binding.divider)
            init()
        }
        // Returns -1 instead of a colour resource, after setting up the status bar directly
        // through ImmersionBar with binding.divider as the status bar view.
        return -1
    }


    override fun initData() {
        super.initData()
        viewModel.signIn().observe(this, object : Observer<Int?> {
            override fun onChanged(t: Int?) {
                // Only exactly 1 shows the dialog, while null or any other value skips it; the
                // record list loads in every case.
                if(t!=null && t==1){
                    successDialog.show(supportFragmentManager,"")
                }
                // The records are requested only after the sign-in call has answered.
                loadSignList()

            }
        })
        // Starts right away, without waiting for the sign-in result.
        viewModel.loadTodayTasks()
    }

    fun loadSignList(){
        viewModel.loadSignInRecords().observe(this, object : Observer<List<MySignBean>?> {
            override fun onChanged(t: List<MySignBean>?) {
                signAdapter.setList(t)
            }
        })
    }

    override fun bindListeners() {
        super.bindListeners()
        viewModel.getSigned().observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                // true gives the C_f5f5f5 background, and false or a later false restores
                // C_2C7FFA.
                if(t){
                    binding.tvSign.helper.setBackgroundColorNormal(ContextCompat.getColor(this@SignInActivity,R.color.C_f5f5f5))
                }else{
                    binding.tvSign.helper.setBackgroundColorNormal(ContextCompat.getColor(this@SignInActivity,R.color.C_2C7FFA))
                }
            }
        })
        binding.imageBack.setOnClickListener {
            finish()
        }
        binding.tvPointRule.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ruleDialog.show(supportFragmentManager,"")
        }
        binding.tvInv.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            startActivity(Intent(this, InviteFriendsActivity::class.java))
        }
        binding.tvAns.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // The event is posted before MainActivity starts, and home_tab 1 is passed as an
            // extra.
            EventBus.getDefault().post(ShareEvent())
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("home_tab",1)
            startActivity(intent)
        }
    }
}
