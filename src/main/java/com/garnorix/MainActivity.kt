package com.garnorix

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.databinding.MainTabBinding
import app.event.GetUserPhotoEvent
import app.util2.PrefsStore
import app.dialog.QrCodeDialog
import app.dialog.RegisterSuccessDialog
import app.home.pagelist.DataFragment
import app.home.pagelist.FindFragment
import app.home.pagelist.MineFragment
import app.home.pagelist.QaFragment
import app.viewmodel.shared.MineSharedViewModel
import app.util.ActivityStack
import com.google.android.material.snackbar.Snackbar
import com.gyf.immersionbar.ImmersionBar
import com.garnorix.bean.local.WebBoot
import com.garnorix.ui.activity.AIChatActivity
import com.garnorix.viewmodels.activity.CheckUpApp
import com.garnorix.viewmodels.activity.MainVM
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity<MainTabBinding, MainVM>() {
    //当前tab是否已被点击过一次，再次点击时刷新
    var isLoggedIn = false

    var lastBackPressTime: Long = 0

    //主页面fragment包含好几个. 全部征集以供使用
    var fragments = mutableListOf<Fragment>()
    private val mDataVM by lazy { FindFragment.create() }
    private val mHomeVM by lazy { QaFragment.create() }
    private val mQaVM by lazy { DataFragment.create() }
    private val mMineVM by lazy { MineFragment.create() }
    private val mCheckUpVM: CheckUpApp by viewModels()
    fun getCheckUpVM(): CheckUpApp = mCheckUpVM

    fun getQaVM(): DataFragment = mQaVM

    fun getDataVM(): FindFragment = mDataVM

    fun getMineVM(): MineFragment = mMineVM

    fun getHomeVM(): QaFragment = mHomeVM

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun getVariableId(): Int = 7

    //不调用super，不保存状态
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
    }


    /**
     * 订阅未读
     */
    fun observeUnread(){
        viewModel.unReadMsgCount().observe(this) {
            rupdate.getUnread().value = it
            binding.unreadImg.visibility = if(it){ View.VISIBLE } else {View.GONE}
        }
    }

    fun getrUpdate(): MineSharedViewModel = rupdate

    private val rupdate: MineSharedViewModel by viewModels()

    override fun initView() {
        fragments.add(getDataVM())
        fragments.add(getHomeVM())
        fragments.add(getQaVM())
        fragments.add(getMineVM())
        supportFragmentManager.beginTransaction().add(R.id.frameLayout, getHomeVM(), "1").hide(getHomeVM()).commitNow()

        selectTab(0)

        if (intent.getBooleanExtra("isRegisterSuccess", false)) {
            RegisterSuccessDialog().show(supportFragmentManager, "")
        }

        handleWebBoot(intent)

        binding.bottomBar.setOnClickListener {
            startActivity(Intent(this, AIChatActivity::class.java))
        }

        //二维码弹窗
        showQrcodeDialogIfNeeded()
    }

    fun selectTab(tab: Int) {
        supportFragmentManager.beginTransaction().apply {
            fragments.forEachIndexed { index, fragment ->
                if (index == tab) {
                    supportFragmentManager.findFragmentByTag(tab.toString()).apply {
                        if (this != null && !isAdded || this == null) {
                            //清除 fragment初始化错误
                            try {
                                add(R.id.frameLayout, fragment, index.toString())
                            } catch (e: IllegalStateException) {
                                show(fragment)
                            }
                        }
                    }
                    show(fragment)
                } else {
                    hide(fragment)
                }
            }
        }.commit()
    }

    override fun createViewModel(): MainVM  = ViewModelProvider(this).get(MainVM::class.java)



    override fun initData() {
        super.initData()

        //订阅未读
        observeUnread()

        //检测更新
        mCheckUpVM.checkVersion(5L)
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Snackbar.make(binding.contentFrame, getString(R.string.keydown_again_exitapp), Snackbar.LENGTH_SHORT).show()
                lastBackPressTime = System.currentTimeMillis()
            } else {
                exitApp()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 退出app
     */
    fun exitApp() {
        ActivityStack.finishAll()
        this.finish()
    }


    /**
     * 显示二维码弹窗 规则：
     * 1. 关闭后每隔24小时弹出一次
     * 2. 永久关闭后不再显示
     */
    private fun showQrcodeDialogIfNeeded() {
        val prefs = PrefsStore
        if (prefs.isDialogQrRodePermanentClose) {
            return
        }
        val currentTime = System.currentTimeMillis()
        val lastDialogShowTime = prefs.dialogQrRodeCloseTime
        val oneDay = 24 * 60 * 60 * 1000L
        if (currentTime - lastDialogShowTime < oneDay) {
            return // 未满24小时，不显示弹窗
        }
        QrCodeDialog().show(supportFragmentManager, "DialogQrcodeFragment")
    }


    override fun bindListeners() {
        super.bindListeners()
        //app->底部tab栏切换->更新ui
        binding.tabGroup.setOnCheckedChangeListener { group, checkedId ->
            isLoggedIn = false
            val tab = when (checkedId) {

                R.id.rb_data -> {
                    2
                }
                R.id.rb_qa -> {
                    1
                }
                R.id.rb_mine -> {
                    3
                }
                else -> {
                    0
                }
            }
            selectTab(tab)
        }

        //app->底部tab栏点击事件
        binding.tabFind.setOnClickListener {
            if (isLoggedIn) {
                getDataVM().refreshCurrentTab()
                vibrate2()
            } else {
                isLoggedIn = true
            }
        }

        binding.rbQa.setOnClickListener {
            if (!isLoggedIn) {
                isLoggedIn = true
            } else {
                getHomeVM().scrollCurrentTabToTop()
                vibrate2()
            }
        }
        binding.tabHome.setOnClickListener {
            if (isLoggedIn) {
                getQaVM().scrollToTop()
                vibrate2()
            } else {
                isLoggedIn = true
            }
        }

        binding.tabMine.setOnClickListener {
            if (isLoggedIn) {
//最后一个tab
                getMineVM().refresh()
                vibrate2()
            } else {
                isLoggedIn = true
            }
        }

        rupdate.getUnreadEvent().observe(this) {
            if (it){
                //重新订阅未读
                observeUnread()
            }
        }

    }
    fun vibrate2() {
        // 获取 Vibrator 服务
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        // 开启震动（参数为毫秒数）
        vibrator.vibrate(100)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(event: GetUserPhotoEvent) {
    }


    //处理通知的远程跳转
    fun handleWebBoot(intent: Intent?) {
        intent?.getSerializableExtra("webBoot")?.takeIf { (it as? WebBoot)?.detailId?.isNotEmpty() == true }?.let {
            binding.iconImage.postDelayed({
                val intent = Intent();
                val bt = it as WebBoot
                intent.putExtra("ID", bt.detailId)
                intent.setClassName(this, bt.clsName)
                startActivity(intent)
            }, 1500L)
        }
    }

    override fun getStatusBarColor(): Int {
        ImmersionBar.with(this).statusBarDarkFont(false).fitsSystemWindows(true).init()
        return -1
    }


    override fun onDestroy() {

        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent?.getIntExtra("home_tab", 0) == 1) {
            binding.rbQa.isChecked = true
        }
        handleWebBoot(intent)
    }

}
