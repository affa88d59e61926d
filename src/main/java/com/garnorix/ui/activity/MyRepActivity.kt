/*
 * Shows four record categories as a one-row grid of tab titles above a ViewPager2 of record
 * fragments. Tapping a title marks it selected in RepTypeAdapter and moves the pager to the page
 * at the same index. Swiping is turned off, so the grid is the only way to change pages. The order
 * of tabTitles must match the positions in ContentPagerAdapter.createFragment.
 */
package com.garnorix.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.fragment.EmptyFragment
import app.myrecords.fragment.ArticleRecordsFragment
import app.myrecords.fragment.InformationRecordsFragment
import app.myrecords.fragment.QaRecordsFragment
import app.myrecords.fragment.TopicRecordsFragment
import app.databinding.MyRepBinding3
import app.inject.MyRepActivityInjector
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.garnorix.R
import com.garnorix.adapter.RepTypeAdapter
import com.garnorix.viewmodels.activity.MyRepVM
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyRepActivity : MyRepActivityInjector<MyRepBinding3, MyRepVM>() {
    @Inject
    lateinit var repTypeAdapter: RepTypeAdapter

    /**
     * Index i here labels page i in createFragment. For example, "话题" at index 1 opens
     * TopicRecordsFragment.
     */
    var tabTitles = listOf("问答", "话题", "资讯", "文章")

    override fun getLayoutId(): Int {
        return R.layout.activity_my_rep
    }

    override fun getVariableId(): Int {
        return 7
    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun createViewModel(): MyRepVM {
        return ViewModelProvider(this).get(MyRepVM::class.java)
    }

    override fun initView() {
        binding.recyclerView.apply {
            // Four columns, so all four titles sit in a single row.
            layoutManager = GridLayoutManager(this@MyRepActivity, 4)
            addItemDecoration(GridSpacingItemDecoration(4, 30, false))
            adapter = repTypeAdapter
        }
        val adapter = ContentPagerAdapter(this)
        binding.pager.adapter = adapter
        // With user input off, the pager moves only through the click listener below, which keeps
        // the selected title in step with the page.
        binding.pager.isUserInputEnabled = false
    }

    override fun initData() {
        super.initData()
        repTypeAdapter.setList(tabTitles)
    }

    override fun bindListeners() {
        super.bindListeners()
        // The full refresh redraws both the old and the new highlighted item before the page
        // changes.
        repTypeAdapter.setOnItemClickListener { adapter, view, position ->
            repTypeAdapter.setSelectedPosition(position)
            repTypeAdapter.notifyDataSetChanged()
            binding.pager.currentItem = position
        }
    }

    /**
     * FragmentStateAdapter may destroy pages and ask for them again, so createFragment builds a
     * new fragment on every call.
     */
    inner class ContentPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        /**
         * This matches the four titles. Raising it without adding branches would show
         * EmptyFragment for positions 4 and up.
         */
        var pageCount = 4

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> QaRecordsFragment()
                1 -> TopicRecordsFragment()
                2 -> InformationRecordsFragment()
                3 -> ArticleRecordsFragment()
                else -> EmptyFragment()
            }
        }

        override fun getItemCount(): Int {
            return pageCount;
        }
    }
}
