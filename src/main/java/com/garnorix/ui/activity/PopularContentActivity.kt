/*
 * Shows popular content as three non-swipeable pages (topics, info and articles), switched only by
 * tapping three text tabs. selectTab turns the tab's 1-based number into the pager's 0-based item,
 * stores the number in the view model's page-index LiveData, and bolds only the selected tab's
 * label. The pager adapter creates each page's fragment already set to mode or type 2.
 */
package com.garnorix.ui.activity

import android.graphics.Typeface
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garnorix.R
import com.garnorix.viewmodels.activity.PopularContentVM
import app.databinding.PopularContentBinding
import app.inject.PopularContentBaseActivity
import app.ui.fragment.ArticleListFragment
import app.ui.fragment.EmptyFragment
import app.ui.fragment.InfoListFragment
import app.ui.fragment.TopicListFragment

class PopularContentActivity : PopularContentBaseActivity<PopularContentBinding, PopularContentVM>() {

    override fun createViewModel(): PopularContentVM = ViewModelProvider(this)[PopularContentVM::class.java]

    override fun initView() {
        binding.pager.run {
            adapter = PopularPagerAdapter(this@PopularContentActivity)
            // With swiping turned off, the pager can change only through the tab taps.
            isUserInputEnabled = false
        }
    }

    override fun bindListeners() {
        super.bindListeners()

        binding.tv1.setOnClickListener {
            selectTab(1)
        }

        binding.tv2.setOnClickListener {
            selectTab(2)
        }

        binding.tv3.setOnClickListener {
            selectTab(3)
        }
    }

    private fun selectTab(position: Int) {
        // Tabs are numbered from 1 and pager items from 0, so tab 2 shows item 1.
        binding.pager.currentItem = position - 1
        popularVM.getPageIndex().value = position

        // Reads back the index just stored, so exactly one of the three labels ends up bold.
        when (popularVM.getPageIndex().value) {
            1 -> {
                binding.tv1.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.tv2.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.tv3.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            2 -> {
                binding.tv2.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.tv1.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.tv3.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            3 -> {
                binding.tv3.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.tv1.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.tv2.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_popular_content

    override fun getVariableId(): Int = 7

    override fun getStatusBarColor(): Int = R.color.white

    inner class PopularPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

        /**
         * The page count is fixed at 3, so createFragment only gets positions 0 to 2 and never
         * reaches the EmptyFragment branch.
         */
        val pageCount = 3

        override fun getItemCount(): Int {
            return pageCount
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    TopicListFragment().apply {
                        loadMode = 2
                    }
                }
                1 -> {
                    InfoListFragment().apply {
                        type = 2
                    }
                }
                2 -> {
                    ArticleListFragment().apply {
                        type = 2
                    }
                }
                else -> {
                    EmptyFragment()
                }
            }
        }

    }

    /**
     * Casts the base class's viewModel to this screen's view model type.
     */
    private val popularVM: PopularContentVM
        get() = super.viewModel as PopularContentVM
}
