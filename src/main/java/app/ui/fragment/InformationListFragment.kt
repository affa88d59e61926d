/*
 * Shows a paged information list with the same refresh and load-more mechanics, driven by
 * InformationVM. Type 1 loads loadMyQaRecords with paging, and type 2 loads loadQaRecords with
 * load-more turned off. currentPage and pages in the view model hold the paging state: a refresh
 * resets it to 1, and load-more increments it before fetching. Tapping a row bumps its local
 * browse count and opens InformationDetailActivity with the informationId.
 */
package app.ui.fragment

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.databinding.RefreshListImageBinding
import app.util.RefreshLoadExt.completeLoadMore
import com.garnorix.R
import com.garnorix.adapter.QAadapter
import com.garnorix.ui.activity.InformationDetailActivity
import com.garnorix.viewmodels.activity.InformationVM
import javax.inject.Inject

/**
 * 资讯列表
 */
class InfoListFragment : HiltBindingFragment<RefreshListImageBinding, InformationVM>() {

    @Inject
    lateinit var qAadapter: QAadapter

    //1：普通列表，2：热门列表
    var type = 1

    fun loadHotInformation(loadMore: Boolean) {
        // A refresh restarts at page 1; the result replaces the list, while a load-more result is
        // appended.
        if (!loadMore) {
            viewModel.currentPage = 1
        }
        viewModel.loadQaRecords().observe(this) {
            if (loadMore) {
                qAadapter.addData(it)
            } else {
                qAadapter.setList(it)
            }
            binding.smartRefreshLayout.completeLoadMore(viewModel.currentPage, viewModel.pages)
        }
    }

    private fun loadData(loadMore: Boolean = false) {
        when (type) {
            1 -> loadInformation(loadMore)
            2 -> {
                // The hot list turns off load-more, so only refresh reaches loadHotInformation.
                binding.smartRefreshLayout.setEnableLoadMore(false)
                loadHotInformation(loadMore)
            }
        }
    }

    fun loadInformation(loadMore: Boolean) {
        if (!loadMore) {
            viewModel.currentPage = 1
        }
        // Each call observes a new LiveData returned by the view model.
        viewModel.loadMyQaRecords().observe(this) {
            if (loadMore) {
                qAadapter.addData(it)
            } else {
                qAadapter.setList(it)
            }
            binding.smartRefreshLayout.completeLoadMore(viewModel.currentPage, viewModel.pages)
        }
    }

    override fun createViewModel(): InformationVM = ViewModelProvider(this).get(InformationVM::class.java)

    override fun onAfterInit() {
        super.onAfterInit()
        loadData()
    }

    override fun onBeforeInit() {
        super.onBeforeInit()
        qAadapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(context, InformationDetailActivity::class.java).apply {
                // These lines run inside apply while the Intent is being built, so the count
                // changes and the rows redraw before startActivity is called.
                val record = qAadapter.data[position]
                record.browseCount = record.browseCount + 1
                qAadapter.notifyDataSetChanged()
                putExtra("ID", record.informationId)
            })
        }
        val refreshLayout = binding.smartRefreshLayout
        refreshLayout.setOnRefreshListener {
            loadData()
        }
        refreshLayout.setOnLoadMoreListener {
            // For example, at page 1 of 2 the listener requests page 2; at page 2 of 2 it reports
            // no more data.
            if (viewModel.currentPage < viewModel.pages) {
                viewModel.currentPage = viewModel.currentPage + 1
                loadData(true)
            } else {
                it.finishLoadMoreWithNoMoreData()
            }
            // Runs right after the request, before data arrives, and again when the LiveData
            // emits; it also runs after the no-more-data branch.
            binding.smartRefreshLayout.completeLoadMore(viewModel.currentPage, viewModel.pages)
        }
    }

    override fun initData() {
        // The adapter list type differs from the article screen, which sets 4.
        qAadapter.setListType(5)
        if (type == 2) {
            binding.ivBanner.setImageResource(R.drawable.hot_poster)
        }
        val recyclerView = binding.recyclerView
        val divider = com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(recyclerView.context)
        divider.size(2)
        divider.margin(34)
        divider.colorResId(R.color.c_e0e0e0)
        recyclerView.addItemDecoration(divider.build())
        recyclerView.adapter = qAadapter
    }

    override fun getLayoutId(): Int = R.layout.fragment_info_list

    override fun getVariableId(): Int = 7

    override fun getStatusBarColor(): Int = -1
}
