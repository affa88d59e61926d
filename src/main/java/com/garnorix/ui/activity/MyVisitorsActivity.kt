/*
 * Lists the user's visitors in a paged list with pull-to-refresh and load-more. The page number
 * lives in viewModel.currentPage and is compared against viewModel.pages. Refresh resets the page
 * to 1 and replaces the adapter data. Load-more raises the page first and then appends. Tapping a
 * visitor opens that person's home page.
 */
package com.garnorix.ui.activity

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.util.RefreshLoadExt.completeLoadMore
import app.databinding.VisitorBinding
import app.inject.MyVisitorsActivityInjector
import com.garnorix.R
import com.garnorix.adapter.VistorAdapter
import com.garnorix.viewmodels.activity.VistorVM
import dagger.hilt.android.AndroidEntryPoint
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import javax.inject.Inject

/**
 * 访客
 */
@AndroidEntryPoint
class MyVisitorsActivity : MyVisitorsActivityInjector<VisitorBinding, VistorVM>() {
    @Inject
    lateinit var vistorAdapter: VistorAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_my_visitors
    }

    override fun getVariableId(): Int {
        return 7
    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun createViewModel(): VistorVM {
        return ViewModelProvider(this).get(VistorVM::class.java)
    }

    override fun initView() {
        binding.recyclerView.apply {
            addItemDecoration(HorizontalDividerItemDecoration.Builder(context).apply {
                // The divider is 2 pixels thick, inset 30 pixels at the edges, in the c_e0e0e0
                // colour.
                size(2)
                margin(30)
                colorResId(R.color.c_e0e0e0)
            }.build())
            adapter = vistorAdapter
        }
    }

    /**
     * 加载访客记录
     * @param isLoadMore Boolean 区分刷新
     */
    fun loadRecords(isLoadMore: Boolean = false) {
        // For a refresh the page resets to 1 here. For load-more, the caller must already have
        // raised currentPage.
        if (!isLoadMore) {
            viewModel.currentPage = 1
        }
        // Every call gets a LiveData from loadVisitors and observes it with this activity as
        // lifecycle owner.
        viewModel.loadVisitors().observe(this) {
            if (isLoadMore) {
                vistorAdapter.addData(it)
            } else {
                vistorAdapter.setList(it)
            }
            // Runs after both refresh and load-more, passing the updated page counters to the
            // layout.
            binding.smartRefreshLayout.completeLoadMore(viewModel.currentPage, viewModel.pages, true)
        }
    }

    override fun initData() {
        super.initData()
        loadRecords()
    }

    override fun bindListeners() {
        super.bindListeners()

        vistorAdapter.setOnItemClickListener {adapter,view,position->
            val record = vistorAdapter.data[position]
            val bundle = Intent(this,PersonHomeActivity::class.java)
            bundle.putExtra("ID",record.visitorUserId)
            startActivity(bundle)
        }

        binding.smartRefreshLayout.apply {
            setOnRefreshListener {
                loadRecords()
            }
            setOnLoadMoreListener {
                // With currentPage 2 and pages 3, the page becomes 3 and is appended. At 3 of 3,
                // or when pages is 0 or 1 on page 1, the layout shows its no-more-data state
                // instead.
                if (viewModel.currentPage < viewModel.pages) {
                    viewModel.currentPage++
                    loadRecords(true)
                } else {
                    it.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }
}
