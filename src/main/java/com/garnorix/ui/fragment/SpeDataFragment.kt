/*
 * Shows a paged list of special data records with pull-to-refresh and load-more. The page number
 * lives in the view model's currentPage. A refresh resets it to 1 and replaces the list, while
 * load-more increments it first and appends the result. Tapping a row opens DataSpeDetailActivity
 * with that row's materialSpecialId.
 */
package com.garnorix.ui.fragment

import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import app.databinding.SmartRecyclerBinding
import app.ui.fragment.HiltInjectedSpeDataFragment
import app.util.RefreshLoadExt.completeLoadMore
import com.garnorix.R
import com.garnorix.adapter.SpecialDataSadapter
import com.garnorix.bean.SpeDataRecord
import com.garnorix.ui.activity.DataSpeDetailActivity
import com.garnorix.viewmodels.fragment.SpeDataVM
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class SpeDataFragment : HiltInjectedSpeDataFragment<SmartRecyclerBinding, SpeDataVM>() {
    override fun getLayoutId()=R.layout.fragment_spe_data

    override fun getVariableId()= 7
    override fun getStatusBarColor()=Color.WHITE

    override fun createViewModel()= ViewModelProvider(this)[SpeDataVM::class.java]
    lateinit var specialDataSadapter: SpecialDataSadapter

    /**
     * Each call starts a new observation with this fragment as lifecycle owner. isLoadMore decides
     * whether results append to or replace the adapter's data.
     */
    private fun fetchData(isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            viewModel.currentPage = 1
        }
        viewModel.loadSpeDataList()
            .observe(this) {
               if (isLoadMore){
                   specialDataSadapter.addData(it)
               }else{
                   specialDataSadapter.setList(it)
               }
                binding.smartRefreshLayout.completeLoadMore(viewModel.currentPage, viewModel.pages)
            }
    }

    override fun onAfterInit() {
        super.onAfterInit()
        fetchData()
    }

    override fun onBeforeInit() {
        super.onBeforeInit()
        specialDataSadapter.setOnItemClickListener { _, _, position ->
            startActivity(
                Intent(context, DataSpeDetailActivity::class.java).apply {
                    // The detail screen receives the record id under the "ID" extra.
                    putExtra("ID",specialDataSadapter.data[position].materialSpecialId)
                }
            )
        }
        binding.smartRefreshLayout.apply {
            setOnRefreshListener {
                // A refresh always restarts from page 1.
                fetchData()
            }
            setOnLoadMoreListener {
                // The page is advanced only while pages remain. With currentPage 2 and pages 3,
                // page 3 is fetched and appended. With currentPage 3 and pages 3, no request is
                // made and the layout is told there is no more data.
                if (viewModel.currentPage < viewModel.pages) {
                    viewModel.currentPage += 1
                    fetchData(isLoadMore = true)
                } else {
                    it.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    override fun initData() {
        binding.recyclerView.apply {
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(binding.recyclerView.context)
                    .size(14)
                    .colorResId(R.color.c_f5f5f5)
                    .build())
            // Rows are separated by 14-pixel dividers in the c_f5f5f5 color.
            adapter = specialDataSadapter
        }
    }
}
