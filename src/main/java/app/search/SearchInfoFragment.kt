/*
 * Lists search results for the keyword published by a SearchViewModel shared through the host
 * activity. Every keyword change is written to the view model's keyword field and to the adapter,
 * then triggers a page-1 load that replaces the list. Pull-to-refresh repeats that fresh load, and
 * load-more raises the view model's currentPage by one and appends that page's rows until
 * currentPage reaches pages. After each load the page counters go to the refresh layout so it can
 * end the load.
 */
package app.search

import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garnorix.R
import com.garnorix.adapter.QAadapter
import com.garnorix.ui.activity.InformationDetailActivity
import com.garnorix.viewmodels.activity.InformationVM
import app.databinding.RefreshListBinding5
import app.widget.SpaceItemDecoration
import app.util.DimensionUtils
import app.util.RefreshLoadExt.completeLoadMore
import app.viewmodel.shared.SearchViewModel
import javax.inject.Inject

class SearchInfoFragment : HiltQaListFragment<RefreshListBinding5, InformationVM>() {
    @Inject
    lateinit var qAadapter: QAadapter

    companion object {
        fun newInstance() = SearchInfoFragment()
    }

    /**
     * Scoped to the activity, so this fragment sees the keyword set elsewhere in the same
     * activity.
     */
    val searchViewModel by activityViewModels<SearchViewModel>()

    override fun createViewModel() = ViewModelProvider(this).get(InformationVM::class.java)

    override fun getVariableId() = 7

    override fun getLayoutId() = R.layout.fragment_info_search

    override fun getStatusBarColor() = -1

    override fun onAfterInit() {
        super.onAfterInit()
    }

    override fun onBeforeInit() {
        super.onBeforeInit()
        qAadapter.setOnItemClickListener { adapter, view, position ->
            val record = qAadapter.data[position]
            startActivity(
                Intent(context, InformationDetailActivity::class.java).apply {
                    // The tapped row's informationId travels to the detail screen as the "ID"
                    // extra.
                    putExtra("ID", record.informationId)
                }
            )
        }
        searchViewModel.keywordData.observe(this, Observer {
            // The keyword is assigned before loadRecords so the search runs against it.
            viewModel.keyword = it
            qAadapter.setKeyword(it)
            loadRecords()
        })
        binding.smartRefreshLayout.run {
            setOnRefreshListener {
                loadRecords()
            }
            setOnLoadMoreListener {
                // Example: at page 1 of 2 the page becomes 2 and is appended; at 2 of 2 the footer
                // reports no more data.
                if (viewModel.currentPage < viewModel.pages) {
                    viewModel.currentPage++
                    loadRecords(true)
                } else {
                    it.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    override fun initData() {
        qAadapter.setListType(5)
        binding.recyclerView.apply {
            addItemDecoration(
                SpaceItemDecoration(
                    1,
                    0,
                    DimensionUtils.dpToPx(20f)
                )
            )
            adapter = qAadapter
        }
        qAadapter.setEmptyView(R.layout.empty_search)
    }

    /**
     * Without loadMore the page resets to 1 and the adapter list is replaced; with it the current
     * page's rows are appended.
     */
    private fun loadRecords(loadMore: Boolean = false) {
        if (!loadMore) {
            viewModel.currentPage = 1
        }
        viewModel.searchQaRecords().observe(this, Observer {
            if (loadMore) {
                qAadapter.addData(it)
            } else {
                qAadapter.setList(it)
            }
            binding.smartRefreshLayout.completeLoadMore(viewModel.currentPage, viewModel.pages, true)
        })
    }


}
