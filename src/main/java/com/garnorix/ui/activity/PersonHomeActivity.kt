/*
 * Shows a user's profile page. initView reads the target user id from the launching intent and
 * marks a focus action as pending only when that id is non-empty and differs from the stored user
 * id. It also installs a pager that cannot be swiped. initData then observes user info and
 * statistics from PerHomeVM and pushes both into the binding. bindListeners wires throttled clicks
 * that open related screens, a share dialog built from the bound user, and tab labels that switch
 * pages. The user id must be set before the pager builds its first fragment, since createFragment
 * reads it.
 */
package com.garnorix.ui.activity

import android.content.Intent
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.UserHomeBinding
import app.inject.PersonHomeActivityInjector
import app.dialog.FragmentTargetE
import app.ui.fragment.EmptyFragment
import app.person.qa.PersonQaFragment
import app.util2.Constants
import app.util2.PrefsStore
import app.di.WxApiProvider
import com.jakewharton.rxbinding4.view.clicks
import com.garnorix.R
import com.garnorix.bean.PerStatiBean
import com.garnorix.bean.UserBean
import com.garnorix.viewmodels.activity.PerHomeVM
import java.util.concurrent.TimeUnit

class PersonHomeActivity : PersonHomeActivityInjector<UserHomeBinding, PerHomeVM>() {

    override fun createViewModel(): PerHomeVM = ViewModelProvider(this).get(PerHomeVM::class.java)

    override fun getLayoutId(): Int = R.layout.activity_person_home

    override fun getVariableId(): Int = 7

    override fun getStatusBarColor() = R.color.c_f8f8f8

    override fun initView() {
        initImmersionBar()

        // A missing intent or extra gives an empty id, which the check below treats like the
        // stored user's own id, so focusPending becomes false.
        viewModel.userId = intent?.getStringExtra("ID") ?: ""
        // Example: id "abc" with stored id "abc" is the user's own page and gives false, while id
        // "xyz" gives true.
        if (!viewModel.userId.isNullOrEmpty() && viewModel.userId != PrefsStore.userId) {
            viewModel.focusPending.value = true
        } else {
            viewModel.focusPending.value = false
        }

        binding.pager.apply {
            adapter = TabPagerAdapter(this@PersonHomeActivity)
            // With swiping off, the page changes only through showTab.
            isUserInputEnabled = false
        }
    }

    // Tab numbers start at 1, pager positions at 0
    private fun showTab(tabType: Int) {
        binding.pager.currentItem = tabType - 1
        // pageNum keeps the 1-based tab, and the when reads it back to bold one label and reset
        // the other; any value other than 1 or 2 moves the pager but leaves both label styles as
        // they were.
        viewModel.pageNum.value = tabType
        when (viewModel.pageNum.value) {
            1 -> {
                binding.tvQa.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.tvDy.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            2 -> {
                binding.tvDy.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.tvQa.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
    }

    override fun initData() {
        super.initData()
        observeData()
    }

    private fun observeData() {
        // The bound user is also what showShareDialog reads, so sharing uses whatever user data
        // has arrived by then.
        viewModel.loadUserInfo().observe(this, Observer { user: UserBean -> binding.user = user })

        viewModel.loadStatistics().observe(this, Observer { statistics: PerStatiBean -> binding.setStats(statistics) })
    }

    override fun bindListeners() {
        super.bindListeners()
        // Clicking genderImage closes the activity.
        binding.genderImage.setOnClickListener { finish() }
        // Clicks are throttled to one per second
        binding.foucLayout.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // The three navigation clicks all pass the viewed user id to this check, and a false
            // result makes the click do nothing here.
            if (WxApiProvider.isLogin(viewModel.userId)) {
                startActivity(Intent(this@PersonHomeActivity, MyRepActivity::class.java))
            }
        }
        binding.myFans.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (WxApiProvider.isLogin(viewModel.userId)) {
                startActivity(Intent(this@PersonHomeActivity, MyFansActivity::class.java))
            }
        }
        binding.visLayout.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (WxApiProvider.isLogin(viewModel.userId)) {
                startActivity(Intent(this@PersonHomeActivity, MyVisitorsActivity::class.java))
            }
        }
        binding.llShare.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe { showShareDialog() }

        // The focus button background follows isFouc: true selects C_2C7FFA and false selects
        // C_f8f8f8.
        viewModel.isFouc.observe(this, Observer<Boolean> { focused ->
            val color =
                if (focused!!) ContextCompat.getColor(this@PersonHomeActivity, R.color.C_2C7FFA)
                else ContextCompat.getColor(this@PersonHomeActivity, R.color.C_f8f8f8)
            binding.tvFouc.helper.setBackgroundColorNormal(color)
        })
        binding.tvQa.setOnClickListener { showTab(1) }
        binding.tvDy.setOnClickListener { showTab(2) }
    }

    private fun showShareDialog() {
        // The link is the app base URL, then "userCenter/", then the user id; for a user id "u1"
        // it ends in "userCenter/u1".
        val userId = Constants.appBaseUrl + "userCenter/" + binding.user?.userId
        val title = binding.user?.nickName + "的个人主页-示例平台"
        // A null goodField, or no bound user, gives an empty summary.
        val summary = binding.user?.goodField ?: ""
        val dialog = FragmentTargetE.newInstance(userId, title, summary, false)
        dialog.show(supportFragmentManager, "")
    }

    /**
     * Position 0 builds the QA fragment for the viewed user and any other position an
     * EmptyFragment, while getItemCount returns pageCount, which starts at 1.
     */
    inner class TabPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        var pageCount: Int = 1

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0   -> PersonQaFragment.newInstance(viewModel.userId)
                else -> EmptyFragment()
            }
        }

        override fun getItemCount() = pageCount

    }

}
