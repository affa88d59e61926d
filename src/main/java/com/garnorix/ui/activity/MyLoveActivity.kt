/*
 * Pairs a horizontal list of kind names with a ViewPager2 holding one collection fragment per
 * kind, and keeps the two in step. A tap on a kind moves the pager, and each page change moves the
 * list's highlight.
 */
package com.garnorix.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.databinding.MyLoveActivityBinding
import app.inject.MyLoveActivityBase
import app.injection.qa.ArticleLoveFragment
import app.injection.qa.DataLoveFragment
import app.injection.qa.InfoLoveFragment
import app.injection.qa.QaLoveFragment
import app.injection.qa.TopicLoveFragment
import com.garnorix.R
import com.garnorix.adapter.LoveTypeAdapter
import com.garnorix.viewmodels.activity.MyLoveVM

/**
 * 我的收藏: the collected questions, topics, articles, information and materials, one page each,
 * chosen in the kind list.
 */
class MyLoveActivity : MyLoveActivityBase<MyLoveActivityBinding, MyLoveVM>() {

    private val typeAdapter = LoveTypeAdapter()

    /**
     * The order must match the positions in createFragment, and the size sets the page count.
     */
    private val kinds = listOf("问答", "话题", "文章", "资讯", "资料")

    override fun getLayoutId(): Int = R.layout.activity_my_love

    /**
     * 7 is BR.viewModel.
     */
    override fun getVariableId(): Int = 7

    override fun getStatusBarColor(): Int = R.color.white

    override fun createViewModel(): MyLoveVM = ViewModelProvider(this)[MyLoveVM::class.java]

    override fun initView() {
        typeAdapter.setList(kinds)
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(this@MyLoveActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = typeAdapter
        }
        // The cast picks the FragmentActivity constructor, so the pages live in this activity's
        // fragment manager.
        binding.viewPager.adapter = object : FragmentStateAdapter(this as FragmentActivity) {
            // Position 4, the last kind, and any position beyond it get DataLoveFragment.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> QaLoveFragment()
                1 -> TopicLoveFragment()
                2 -> ArticleLoveFragment()
                3 -> InfoLoveFragment()
                else -> DataLoveFragment()
            }

            override fun getItemCount(): Int = kinds.size
        }
    }

    override fun bindListeners() {
        // Setting currentItem also fires onPageSelected below, which moves the highlight.
        typeAdapter.setOnItemClickListener { _, _, position -> binding.viewPager.currentItem = position }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                typeAdapter.selectedPosition = position
                // Redraws every row so that both the old and the new selection update.
                typeAdapter.notifyDataSetChanged()
            }
        })
    }
}
