/*
 * Lists search results for a keyword held in a SearchViewModel scoped to the host activity, so
 * other fragments of that activity share the same keyword. Each new keyword is copied to the view
 * model's query and to the adapter, then starts a fresh page-1 load. Pull-to-refresh also reloads
 * page 1, while load-more advances the view model's currentPage until it reaches pages. Results
 * either replace or extend the adapter's list, and the page counters are then passed to the
 * refresh layout to close the load.
 */
package app.search

import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garnorix.R
import com.garnorix.adapter.QAadapter
import com.garnorix.ui.activity.ArticleDetailActivity
import com.garnorix.viewmodels.activity.ArticleVM
import app.databinding.RefreshListBinding6
import app.widget.SpaceItemDecoration
import app.util.DimensionUtils
import app.util.RefreshLoadExt.completeLoadMore
import app.viewmodel.shared.SearchViewModel
import javax.inject.Inject

class SearchArticleFragment : HiltListFragment<RefreshListBinding6, ArticleVM>() {
    @Inject
    lateinit var qAadapter: QAadapter

    /**
     * Obtained from the activity, not this fragment, so the keyword outlives a single fragment
     * instance.
     */
    val searchViewModel by activityViewModels<SearchViewModel>()

    companion object {
        fun newInstance() = SearchArticleFragment()
    }

    override fun createViewModel() = ViewModelProvider(this).get(ArticleVM::class.java)

    override fun getVariableId() = 7

    override fun getLayoutId() = R.layout.fragment_article_search

    override fun getStatusBarColor() = -1

    override fun onAfterInit() {
        super.onAfterInit()
    }

    override fun onBeforeInit() {
        super.onBeforeInit()
        qAadapter.setOnItemClickListener { adapter, view, position ->
            val record = qAadapter.data[position]
            startActivity(
                Intent(context, ArticleDetailActivity::class.java).apply {
                    // The tapped row's articleId is passed to the detail screen as the "ID" extra.
                    putExtra("ID", record.articleId)
                }
            )
        }
        searchViewModel.keywordData.observe(this, Observer {
            // The query is set before loadRecords so the request uses the new keyword.
            viewModel.query = it
            qAadapter.setKeyword(it)
            loadRecords()
        })
        binding.smartRefreshLayout.run {
            setOnRefreshListener {
                loadRecords()
            }
            setOnLoadMoreListener {
                // Once currentPage equals pages, the footer switches to its no-more-data state
                // instead of requesting another page.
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

    private fun loadRecords(loadMore: Boolean = false) {
        if (!loadMore) {
            // Example: a new keyword or a refresh while on page 3 drops back to page 1 and
            // replaces the list; load-more from page 1 appends page 2's rows.
            viewModel.currentPage = 1
        }
        viewModel.loadQaSearch().observe(this, Observer {
            if (loadMore) {
                qAadapter.addData(it)
            } else {
                qAadapter.setList(it)
            }
            binding.smartRefreshLayout.completeLoadMore(viewModel.currentPage, viewModel.pages, true)
        })
    }


}
