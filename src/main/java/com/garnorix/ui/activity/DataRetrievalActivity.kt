/*
 * Shows a paged list of MaterRecord items in a RecyclerView inside a SmartRefreshLayout, and opens
 * DataDetailActivity for the tapped record. initData requests the first page through loadData. The
 * load-more listener advances viewModel.currentPage before calling loadData(true), so the view
 * model's currentPage and pages hold the paging state shared by both paths. Each response either
 * replaces or extends dataSadapter's data, and then the refresh layout gets the current and total
 * page counts.
 */
package com.garnorix.ui.activity

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.util.RefreshLoadExt.completeLoadMore
import app.databinding.BaseDataRetrieveBinding
import app.inject.DataRetrievalActivityInjector
import app.viewmodel.shared.DataFilterViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.garnorix.R
import com.garnorix.adapter.DataSadapter
import com.garnorix.bean.MaterRecord
import com.garnorix.viewmodels.activity.DataRetrieVM
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class DataRetrievalActivity :
    DataRetrievalActivityInjector<BaseDataRetrieveBinding, DataRetrieVM>() {
    /**
     * Lateinit, so it must be assigned before initView and bindListeners read it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var dataSadapter: DataSadapter
    private val dataFilterVM: DataFilterViewModel by viewModels()
    /**
     * A fresh load resets paging to page 1 and replaces the list with setList. A load-more keeps
     * the page the listener already incremented and appends with addData. For example, after page
     * 2 of 3, the next load-more sets currentPage to 3 and appends that page.
     */
    private fun loadData(isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            viewModel.currentPage = 1
        }
        viewModel.getRecords().observe(this, object : Observer<List<MaterRecord>?> {
            public override fun onChanged(records: List<MaterRecord>?) {
                if (isLoadMore) {
                    dataSadapter.addData(records!!)
                } else dataSadapter.setList(records)
                // Runs after every response, replace or append, with the page just loaded and the
                // total page count.
                binding.smartRefreshLayout.completeLoadMore(
                    viewModel.currentPage,
                    viewModel.pages,
                    true
                )
            }
        })
    }

    public override fun createViewModel(): DataRetrieVM {
        return ViewModelProvider(this).get(
            DataRetrieVM::class.java
        )
    }

    public override fun initView() {
        with(binding.recyclerView) {
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .size(14)
                    .colorResId(R.color.c_f5f5f5)
                    .build())
            adapter = dataSadapter
        }
    }

    public override fun initData() {
        super.initData()
        loadData()
    }

    public override fun bindListeners() {
        super.bindListeners()
        dataSadapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val intent = Intent(this@DataRetrievalActivity, DataDetailActivity::class.java)
                // Reads the record from the adapter's current data at the clicked position, so the
                // extra matches the row on screen even after pages were appended.
                intent.putExtra("ID", dataSadapter.data[position].materialId)
                startActivity(intent)
            }
        })
        binding.smartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Requests another page only while currentPage is below pages; at page 3 of 3 the
                // layout is marked as having no more data instead.
                if (viewModel.currentPage < viewModel.pages) {
                    viewModel.currentPage++
                    loadData(true)
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.activity_data_retrieval
    override fun getVariableId(): Int = 7
    override fun getStatusBarColor(): Int = R.color.white
}
