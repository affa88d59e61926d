/*
 * Shows a paged list of exchange records inside a pull-to-refresh layout, with ExRecordVM holding
 * the page counters currentPage and pages. Both refresh and load-more go through loadRecords. It
 * observes the view model's result and either replaces or appends the adapter's data, then reports
 * progress to the refresh layout.
 */
package com.garnorix.ui.activity

import androidx.lifecycle.ViewModelProvider
import app.databinding.RefreshListBinding2
import app.inject.ExchangeRecordBaseActivity
import app.util.RefreshLoadExt.completeLoadMore
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.garnorix.R
import com.garnorix.adapter.ExchangeRecordAdapter
import com.garnorix.viewmodels.activity.ExRecordVM

class ExchangeRecordActivity : ExchangeRecordBaseActivity<RefreshListBinding2, ExRecordVM>() {

    override fun getLayoutId(): Int = R.layout.activity_exchange_record
    override fun createViewModel(): ExRecordVM =
        ViewModelProvider(this).get(ExRecordVM::class.java)
    override fun getVariableId(): Int = 7
    override fun getStatusBarColor(): Int = R.color.white

    override fun initView() {

        binding.listRecycler.apply {
            val divider = HorizontalDividerItemDecoration.Builder(context)
                .size(2)
                .colorResId(R.color.c_e0e0e0)
                .build()
            addItemDecoration(divider)
            adapter = exchangeRecordAdapter
        }
    }

    override fun initData() {
        super.initData()
        // The first load passes isLoadingMore as false, so it replaces the list instead of
        // appending to it.
        loadRecords()
    }

    override fun bindListeners() {
        super.bindListeners()

        binding.smartRefreshLayout.run {
            // A refresh resets currentPage to 1.
            setOnRefreshListener {
                viewModel.currentPage = 1
                loadRecords()
            }
            setOnLoadMoreListener {
                // Pages count from 1: with pages = 3, load-more at currentPage 1 and 2 fetches
                // pages 2 and 3, and at 3 the layout is told there is no more data.
                if (viewModel.currentPage < viewModel.pages) {
                    viewModel.currentPage++
                    loadRecords(true)
                } else {
                    it.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    private fun loadRecords(isLoadingMore: Boolean = false) {
        // Each call subscribes to a new LiveData returned by loadExchangeRecords, tied to this
        // activity's lifecycle.
        viewModel.loadExchangeRecords().observe(this) { newItems ->
            if (isLoadingMore) {
                exchangeRecordAdapter.addData(newItems)
            } else {
                exchangeRecordAdapter.setList(newItems)
            }
            // Runs after every delivery, for both refresh and load-more, and passes the current
            // page and the page total to the refresh layout.
            binding.smartRefreshLayout.completeLoadMore(
                count = viewModel.currentPage,
                total = viewModel.pages,
                hasMore = true
            )
        }
    }

    lateinit var exchangeRecordAdapter: ExchangeRecordAdapter
}
