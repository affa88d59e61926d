/*
 * Draft box screen that puts a four-column grid of tab titles above a ViewPager2 with three pages,
 * each built by DraftListFragment.newInstance. Tapping a title stores its position in
 * dTypeAdapter.selectPosition, redraws the grid and moves the pager to the same index. The title
 * list and the pager's pages must therefore stay in the same order. Swiping the pager is turned
 * off, so the grid is the only way to change pages.
 */
package com.garnorix.ui.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.widget.GridSpaceDecoration
import app.databinding.RecyclerPagerBinding2
import app.inject.DraftsBoxActivityInjector
import app.ui.fragment.DraftListFragment
import app.ui.fragment.EmptyFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.garnorix.R
import com.garnorix.adapter.DTypeAdapter
import com.garnorix.viewmodels.activity.DraftsVM

class DraftsBoxActivity :
    DraftsBoxActivityInjector<RecyclerPagerBinding2, DraftsVM>() {
    lateinit var dTypeAdapter: DTypeAdapter
    /**
     * Three titles, one per pager page; a title's index is the position passed to setCurrentItem.
     */
    var tabTitles = listOf<String>(
        "提问",
        "回答",
        "文章"
    )
    public override fun createViewModel(): DraftsVM {
        return ViewModelProvider(this).get(
            DraftsVM::class.java
        )
    }

    public override fun initView() {
        with(binding.recyclerView) {
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(
                GridSpaceDecoration(
                    this@DraftsBoxActivity,
                    R.dimen.dp_30,
                    R.dimen.dp_30,
                    R.color.trans
                )
            )
            adapter = dTypeAdapter
        }

        val adapter = PagerAdapter(this)
        binding.pager.adapter = adapter
        // With user input disabled, the pager can't move away from the highlighted tab, because
        // only the click listener updates selectPosition.
        binding.pager.isUserInputEnabled = false
    }

    public override fun initData() {
        super.initData()
        dTypeAdapter.setList(tabTitles)
    }

    public override fun bindListeners() {
        super.bindListeners()
        dTypeAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                with(dTypeAdapter) {
                    selectPosition = position
                    // A full refresh re-binds every cell against the new selectPosition, covering
                    // both the previously selected cell and the new one.
                    notifyDataSetChanged()
                }
                binding.pager.setCurrentItem(position)
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.activity_drafts_box
    override fun getVariableId(): Int = 7
    override fun getStatusBarColor(): Int = R.color.white

    inner class PagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        /**
         * Fixed at three to match tabTitles; positions outside createFragment's three cases would
         * get an EmptyFragment.
         */
        var pageCount = 3
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> DraftListFragment.newInstance(1)
                // Position 1 passes 3 and position 2 passes 2, so the fragment argument isn't
                // simply the position plus one.
                1 -> DraftListFragment.newInstance(3)
                2 -> DraftListFragment.newInstance(2)
                else -> EmptyFragment()
            }
        }

        override fun getItemCount(): Int {
            return pageCount
        }
    }
}
