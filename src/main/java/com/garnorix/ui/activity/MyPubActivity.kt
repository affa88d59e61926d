/*
 * Hosts a two-page pager with one fragment per page: the question list at position 0 and the
 * article list at position 1. Label taps move the pager. Every page selection is written back to
 * the view model's page as a one-based number, the same numbering that the "page" extra uses at
 * start.
 */
package com.garnorix.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.databinding.MyPubBinding
import app.inject.ActivityInjectorMyPub
import app.topic.published.ArticlePubFragment
import app.topic.published.QaPubFragment
import com.garnorix.R
import com.garnorix.viewmodels.activity.MyPubVM

/**
 * 我的发布: the user's questions (page 1) and articles (page 2, those under review included); the
 * view model's page marks the chosen label. The extra "page" opens the second page.
 */
class MyPubActivity : ActivityInjectorMyPub<MyPubBinding, MyPubVM>() {

    override fun getLayoutId(): Int = R.layout.activity_my_pub

    override fun getVariableId(): Int = 7

    override fun getStatusBarColor(): Int = R.color.white

    override fun createViewModel(): MyPubVM = ViewModelProvider(this)[MyPubVM::class.java]

    override fun initView() {
        // createFragment builds a new fragment each time the pager asks for a page, as
        // FragmentStateAdapter expects; position 0 gives questions and any other position gives
        // articles.
        binding.pager.adapter = object : FragmentStateAdapter(this as FragmentActivity) {
            override fun createFragment(position: Int): Fragment =
                if (position == 0) QaPubFragment() else ArticlePubFragment()

            override fun getItemCount(): Int = 2
        }
    }

    override fun bindListeners() {
        binding.textFirst.setOnClickListener { binding.pager.currentItem = 0 }
        binding.textSecond.setOnClickListener { binding.pager.currentItem = 1 }
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // One-based so it matches the "page" extra: position 1 becomes page 2.
                viewModel.page.value = position + 1
            }
        })
        // The extra is one-based: absent gives 1, which is position 0, and 2 gives position 1;
        // false jumps without a scroll animation.
        binding.pager.setCurrentItem(intent.getIntExtra("page", 1) - 1, false)
    }
}
