/*
 * Shows point records a page at a time inside a refresh layout. A pull refresh reloads from page 1
 * and replaces the list. A load-more asks for the next page and appends it, but only while the
 * view model's currentPage is below its pages. The rule link opens the rules screen.
 */
package com.garnorix.ui.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.ScoreDetailRefreshBinding
import app.inject.ScoreDetailedActivityBase
import app.util.RefreshLoadExt.completeLoadMore
import com.garnorix.R
import com.garnorix.adapter.ScoreDetailAdapter
import com.garnorix.viewmodels.activity.ScoreDetailVM

/**
 * 积分明细: the paged list of point records.
 */
class ScoreDetailedActivity : ScoreDetailedActivityBase<ScoreDetailRefreshBinding, ScoreDetailVM>() {

    /**
     * lateinit: it must be assigned before initView reads it, or that read throws.
     */
    lateinit var scoreDetailAdapter: ScoreDetailAdapter

    override fun getLayoutId(): Int = R.layout.activity_score_detailed

    override fun getVariableId(): Int = 7

    override fun getStatusBarColor(): Int = R.color.white

    override fun createViewModel(): ScoreDetailVM = ViewModelProvider(this).get(ScoreDetailVM::class.java)

    override fun initView() {
        binding.recyclerView.adapter = scoreDetailAdapter
    }

    override fun initData() {
        super.initData()
        loadRecords()
    }

    override fun bindListeners() {
        super.bindListeners()
        binding.root.findViewById<View>(R.id.tv_rule).setOnClickListener {
            startActivity(Intent(this, ScoreRuleActivity::class.java))
        }
        binding.refreshLayout.setOnRefreshListener { loadRecords() }
        binding.refreshLayout.setOnLoadMoreListener {
            // Example: currentPage 2 of pages 3 loads page 3; at 3 of 3 the layout is told there
            // is no more data, and nothing is requested.
            if (viewModel.currentPage < viewModel.pages) {
                viewModel.currentPage++
                loadRecords(true)
            } else {
                it.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun loadRecords(append: Boolean = false) {
        // Reset before getRecords is called, so a refresh after paging asks for page 1 again.
        if (!append) viewModel.currentPage = 1
        viewModel.getRecords().observe(this) {
            if (append) scoreDetailAdapter.addData(it) else scoreDetailAdapter.setList(it)
            binding.refreshLayout.completeLoadMore(viewModel.currentPage, viewModel.pages)
        }
    }
}
