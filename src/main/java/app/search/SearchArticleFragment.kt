package app.search

import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garnorix.R
import com.garnorix.adapter.QAadapter
import com.garnorix.bean.QaRecord
import com.garnorix.ui.activity.ArticleDetailActivity
import com.garnorix.viewmodels.activity.ArticleVM
import app.databinding.FragmentArticleSearchBinding
import app.decoration.SpaceItemDecoration
import app.util.DimensionUtils
import app.util.RefreshLoadExt
import app.viewmodels.SearchViewModel
import javax.inject.Inject

class SearchArticleFragment : HiltListFragment<FragmentArticleSearchBinding, ArticleVM, ArticleVM>() {
    @Inject
    lateinit var qAadapter: QAadapter

    val searchViewModel by activityViewModels<SearchViewModel>()

    companion object {
        fun newInstance() = SearchArticleFragment()
    }

    override fun getViewModel() = ViewModelProvider(this).get(ArticleVM::class.java)

    override fun getVariableId() = 7

    override fun getLayoutId() = R.layout.fragment_article_search

    override fun getToolbarLayoutId() = -1

    override fun onAfterInit() {
        super.onAfterInit()
    }

    override fun onBeforeInit() {
        super.onBeforeInit()
        qAadapter.setOnItemClickListener { adapter, view, position ->
            val record = qAadapter.data[position] as QaRecord
            startActivity(
                Intent(context, ArticleDetailActivity::class.java).apply {
                    putExtra("ID", record.articleId)
                }
            )
        }
        // A new keyword from the shared activity view model resets the query and reloads from page
        // 1.
        searchViewModel.keyword.observe(this, Observer {
            viewModel.query = it
            // The adapter gets the same keyword as the query, so what it shows matches the search.
            qAadapter.keyword = it
            loadRecords()
        })
        binding.smartRefreshLayout.run {
            setOnRefreshListener {
                loadRecords()
            }
            setOnLoadMoreListener {
                // The page count from the last response bounds paging; on the final page no
                // further request is made.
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
        qAadapter.setListType(4)
        binding.mRecyclerView.apply {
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
     * With loadMore false the page resets to 1 and the list is replaced; with true the next page
     * is appended.
     */
    private fun loadRecords(loadMore: Boolean = false) {
        if (!loadMore) {
            viewModel.currentPage = 1
        }
        // Every call adds another observer on the returned LiveData, bound to the fragment
        // lifecycle.
        viewModel.loadQaList().observe(this, Observer {
            if (loadMore) {
                qAadapter.addData(it)
            } else {
                qAadapter.setList(it)
            }
            // This runs after the list changes so the refresh layout reflects whether more pages
            // remain.
            RefreshLoadExt.completeLoadMore(binding.smartRefreshLayout, viewModel.currentPage, viewModel.pages, true)
        })
    }


}
