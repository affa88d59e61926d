/*
 * Hosts a two-page ViewPager2 for inviting others to answer a question. initView copies the record
 * ID, share data and tag values from the intent, and each page's fragment gets them when it is
 * created. Swiping is disabled, so tapping tvRecom or tvFriend switches pages; the tap also makes
 * that tab bold and sets viewModel.searchType to match. showFriendTab jumps to the second page and
 * hides the tab row.
 */
package com.garnorix.ui.activity

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.InvAnsBinding2
import app.ui.fragment.InviteFriendFragment
import app.inject.InvAnswerActivityBase
import com.garnorix.R
import com.garnorix.viewmodels.activity.InvAnsVM

/**
 * 邀请别人答题
 */
class InvAnswerActivity : InvAnswerActivityBase<InvAnsBinding2, InvAnsVM>() {

    //问题唯一记录ID
    private var recordId = ""

    //问题分享参数专区
    private var shardUrl = "https://www.baidu.com"
    private var custTitle = "111"
    private var custContent = "222"

    private var tagValues=""

    override fun createViewModel(): InvAnsVM =
        ViewModelProvider(this).get(InvAnsVM::class.java)

    override fun initView() {
        //初始化ViewModel
        createViewModel()
        //记录ID
        recordId = intent.getStringExtra("ID") ?: ""
        //分享数据和标签
        shardUrl = intent.getStringExtra("shardUrl") ?: ""
        custTitle = intent.getStringExtra("custTitle") ?: ""
        custContent = intent.getStringExtra("custContent") ?: ""
        tagValues = intent.getStringExtra("tagValues") ?: ""

        //进行适配器的配置工作
        TabPagerAdapter(this).apply {
            binding.pager.adapter = this
        }
        binding.pager.apply {
            //不使用滑动切换页面
            isUserInputEnabled = false
        }
    }

    /**
     * Selects the second page with searchType 2, the same as tapping tvFriend, but also hides the
     * tab row.
     */
    fun showFriendTab() {
        binding.tab.visibility = View.GONE
        viewModel.searchType.value = 2
        binding.pager.currentItem = 1
    }

    override fun initData() {
        super.initData()
    }

    override fun bindListeners() {
        super.bindListeners()
        //跳转搜索页面
        binding.searchLayout.setOnClickListener {
            // The search screen is launched with the same record ID as its ID extra.
            Intent(this, FuzzySearchFriendActivity::class.java).also {
                it.putExtra("ID", recordId)
                startActivity(it)
            }
        }
        binding.imgBack.setOnClickListener { finish() }
        binding.tvRecom.setOnClickListener {
            binding.tvRecom.typeface= Typeface.defaultFromStyle(
                Typeface.BOLD)
            binding.tvFriend.typeface= Typeface.defaultFromStyle(
                Typeface.NORMAL)
            // searchType 1 goes with page 0 and 2 with page 1, the same type each page's fragment
            // is built with.
            viewModel.searchType.value = 1
            binding.pager.currentItem = 0
        }
        binding.tvFriend.setOnClickListener {
            binding.tvFriend.typeface= Typeface.defaultFromStyle(
                Typeface.BOLD)
            binding.tvRecom.typeface= Typeface.defaultFromStyle(
                Typeface.NORMAL)
            viewModel.searchType.value = 2
            binding.pager.currentItem = 1
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_inv_answer

    override fun getVariableId(): Int = 7

    override fun getStatusBarColor(): Int = R.color.white

    /**
     * 适配器
     */
    private inner class TabPagerAdapter(fa: FragmentActivity) :
        FragmentStateAdapter(fa) {

        private val pageCount = 2
        override fun createFragment(position: Int): Fragment {
            // position + 1 gives the fragment type, so page 0 gets 1 and page 1 gets 2; the share
            // fields are set on the new instance, not passed to newInstance.
            return InviteFriendFragment.newInstance(position + 1, recordId,tagValues).also {
                it.shareUrl = shardUrl
                it.shareTitle = custTitle
                it.shareContent = custContent
            }
        }

        override fun getItemCount(): Int = pageCount
    }
}
