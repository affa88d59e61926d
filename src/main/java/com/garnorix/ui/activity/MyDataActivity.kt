/*
 * Shows two data pages in a ViewPager2 whose swiping is turned off, so the only way to change page
 * is to tap one of the two tab labels. selectTab takes a tab number that starts at 1 and moves the
 * pager to the matching page index, which starts at 0. It also stores the number in the view
 * model's page value and makes the chosen label bold while setting the other back to normal.
 */
package com.garnorix.ui.activity

import android.graphics.Typeface
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.MyDataBinding2
import app.inject.MyDataActivityBase
import app.ui.fragment.EmptyFragment
import app.injection.data.DataDownFragment
import app.injection.data.DataUpFragment
import com.garnorix.R
import com.garnorix.viewmodels.activity.MyDataVM

class MyDataActivity : MyDataActivityBase<MyDataBinding2, MyDataVM>() {
    override fun createViewModel(): MyDataVM =
        ViewModelProvider(this).get(MyDataVM::class.java)

    override fun initView() {
        binding.pager.run {
            adapter = PagerAdapter(this@MyDataActivity)
            // 禁止用户滑动
            isUserInputEnabled = false
        }
    }

    override fun bindListeners() {
        super.bindListeners()

        binding.tvUp.setOnClickListener { selectTab(1) }

        binding.tvDown.setOnClickListener { selectTab(2) }

    }

    /**
     * Tab 1 goes to page 0 (DataUpFragment) and bolds tvUp. Tab 2 goes to page 1
     * (DataDownFragment) and bolds tvDown. Any other value moves the pager but changes no
     * typeface.
     */
    private fun selectTab(position: Int) {
        binding.pager.setCurrentItem(position - 1)
        viewModel.page.value = position

        // This branches on the value just stored, so it always matches position.
        when (viewModel.page.value) {
            1 -> {
                binding.tvUp.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                binding.tvDown.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))

            }
            2 -> {
                binding.tvDown.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                binding.tvUp.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_my_data

    override fun getVariableId(): Int = 7

    override fun getStatusBarColor(): Int = R.color.white

    /**
     * pageCount 2 limits the pager to positions 0 and 1. EmptyFragment is only returned if
     * pageCount is raised above 2.
     */
    inner class PagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        var pageCount = 2
        override fun getItemCount(): Int = pageCount
        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> DataUpFragment()
            1 -> DataDownFragment()
            else -> EmptyFragment()
        }
    }

}
