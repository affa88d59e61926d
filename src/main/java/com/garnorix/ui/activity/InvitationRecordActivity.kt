/*
 * Shows the user's invitation records as a paged list in a RecyclerView inside a
 * SmartRefreshLayout. Pull-to-refresh and the first load both reset to page 1 and replace the
 * adapter's list. Load-more moves to the next page and appends, but only while pages remain. The
 * page counters live in the view model and are shared by the listener, which advances them, and by
 * the loader, which reads them to settle the refresh layout.
 */
package com.garnorix.ui.activity

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.util.RefreshLoadExt.completeLoadMore
import app.databinding.InvRecordBinding
import app.inject.InvitationRecordActivityBase
import com.garnorix.R
import com.garnorix.adapter.InvRecordAdapter
import com.garnorix.bean.InvRecord
import com.garnorix.viewmodels.activity.InvRecordVM
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class InvitationRecordActivity : InvitationRecordActivityBase<InvRecordBinding, InvRecordVM>() {

    lateinit var invRecordAdapter: InvRecordAdapter

    override fun getLayoutId(): Int = R.layout.activity_invitation_record

    override fun getVariableId(): Int = 7

    override fun getStatusBarColor(): Int = R.color.white

    override fun createViewModel(): InvRecordVM {
        return ViewModelProvider(this).get(InvRecordVM::class.java)
    }

    override fun initView() {
        // Adds thin gray horizontal dividers between rows, then attaches the adapter.
        with(binding.recyclerView) {
            val dividerBuilder = HorizontalDividerItemDecoration.Builder(context)
            dividerBuilder.size(2)
            dividerBuilder.colorResId(R.color.c_e0e0e0)
            addItemDecoration(dividerBuilder.build())
            adapter = invRecordAdapter
        }
    }

    override fun initData() {
        super.initData()
        loadRecords()
    }

    override fun bindListeners() {
        super.bindListeners()
        with(binding.smartRefreshLayout) {
            setOnRefreshListener { loadRecords() }
            // Requests a new page only while currentPage is below pages. For example, with
            // currentPage 3 and pages 3 no request is made and the footer switches to its
            // no-more-data state.
            setOnLoadMoreListener {
                if (viewModel.currentPage < viewModel.pages) {
                    viewModel.currentPage = viewModel.currentPage + 1
                    loadRecords(true)
                } else {
                    it.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    /**
     * A refresh (isLoadMore false) rewinds currentPage to 1 before the view model fetches, so the
     * request targets the first page. A load-more call uses the page the listener already
     * advanced.
     */
    private fun loadRecords(isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            viewModel.currentPage = 1
        }
        viewModel.loadInvRecords().observe(this, Observer<List<InvRecord>> {
            // Appending keeps earlier pages on screen, while a refresh swaps in the new first
            // page.
            if (isLoadMore) {
                invRecordAdapter.addData(it)
            } else {
                invRecordAdapter.setList(it)
            }

            // Passes the current page and total page count to the layout so its load-more state is
            // settled against how many pages remain.
            binding.smartRefreshLayout.completeLoadMore(viewModel.currentPage, viewModel.pages)

        })
    }
}
