/*
 * Shows a paged article list in a pull-to-refresh layout, fetched through ArticleVM. The type
 * field picks the source: 1 calls loadQaList, and 2 calls loadQaListPaged with load-more turned
 * off. Paging state lives in the view model's currentPage and pages. A refresh resets the page to
 * 1 and replaces the list, while load-more raises the page first and then appends the result.
 * onBeforeInit wires the click and refresh listeners, initData attaches the adapter, and
 * onAfterInit starts the first load.
 */
package app.ui.fragment

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.databinding.RefreshListBinding3
import app.util.RefreshLoadExt.completeLoadMore
import com.garnorix.R
import com.garnorix.adapter.QAadapter
import com.garnorix.ui.activity.ArticleDetailActivity
import com.garnorix.viewmodels.activity.ArticleVM
import javax.inject.Inject

/**
 * 文章列表
 */
class ArticleListFragment : HiltInjectedArticleListFragment<RefreshListBinding3, ArticleVM>() {

    @Inject
    lateinit var qAadapter: QAadapter

    //1：普通列表，2：热门列表
    var type = 1

    private fun loadData(loadMore: Boolean = false) {
        when (type) {
            1 -> loadArticles(loadMore)
            2 -> {
                // The hot list turns off load-more, so only refresh fetches it.
                binding.smartRefreshLayout.setEnableLoadMore(false)
                loadHotArticles(loadMore)
            }
        }
    }

    fun loadArticles(loadMore: Boolean) {
        // A refresh restarts at page 1; load-more relies on its listener having already raised
        // currentPage.
        if (!loadMore) {
            viewModel.currentPage = 1
        }
        // Each call observes a new LiveData; a refresh replaces the adapter list and load-more
        // appends to it.
        viewModel.loadQaList().observe(this) {
            if (loadMore) {
                qAadapter.addData(it)
            } else {
                qAadapter.setList(it)
            }
            // Both page counters go to the shared extension after every load.
            binding.smartRefreshLayout.completeLoadMore(viewModel.currentPage, viewModel.pages)
        }
    }

    fun loadHotArticles(loadMore: Boolean) {
        if (!loadMore) {
            viewModel.currentPage = 1
        }
        viewModel.loadQaListPaged().observe(this) {
            if (loadMore) {
                qAadapter.addData(it)
            } else {
                qAadapter.setList(it)
            }
            binding.smartRefreshLayout.completeLoadMore(viewModel.currentPage, viewModel.pages)
        }
    }

    override fun createViewModel(): ArticleVM = ViewModelProvider(this).get(ArticleVM::class.java)

    override fun onAfterInit() {
        super.onAfterInit()
        loadData()
    }

    override fun onBeforeInit() {
        super.onBeforeInit()
        qAadapter.setOnItemClickListener { _, _, position ->
            val record = qAadapter.data[position]
            // The increment exists only in the adapter's copy; notifyDataSetChanged redraws all
            // rows to show it.
            record.browseCount = record.browseCount + 1
            qAadapter.notifyDataSetChanged()
            startActivity(Intent(context, ArticleDetailActivity::class.java).apply {
                putExtra("ID", record.articleId)
            })
        }
        val refreshLayout = binding.smartRefreshLayout
        refreshLayout.setOnRefreshListener {
            loadData()
        }
        refreshLayout.setOnLoadMoreListener {
            // For example, at page 2 of 3 the listener requests page 3; at page 3 of 3 it reports
            // that no more data is left.
            if (viewModel.currentPage < viewModel.pages) {
                viewModel.currentPage = viewModel.currentPage + 1
                loadData(true)
            } else {
                it.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun initData() {
        qAadapter.setListType(4)
        if (type == 2) {
            binding.ivBanner.setImageResource(R.drawable.hot_poster)
        }
        val recyclerView = binding.recyclerView
        val divider = com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(recyclerView.context)
        divider.size(2)
        divider.margin(34)
        divider.colorResId(R.color.c_e0e0e0)
        recyclerView.addItemDecoration(divider.build())
        // The adapter is attached here, after the click listener was set in onBeforeInit.
        recyclerView.adapter = qAadapter
    }

    override fun getLayoutId(): Int = R.layout.fragment_article_list

    override fun getVariableId(): Int = 7

    override fun getStatusBarColor(): Int = -1
}
