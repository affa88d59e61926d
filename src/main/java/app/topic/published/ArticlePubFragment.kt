/*
 * Lists published articles from MyPubVM with pull-to-refresh and page-by-page load more, and opens
 * ArticleDetailActivity for a tapped row. Paging state lives on the view model. A refresh sets
 * currentPage to 1 and replaces the adapter's list, while load more increments it and appends.
 * onBeforeInit wires the click and refresh listeners, and onAfterInit starts the first load.
 */
package app.topic.published

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.databinding.RecyclerRefreshBinding
import app.util.DimensionUtils
import app.util.RefreshLoadExt.completeLoadMore
import app.widget.SpaceItemDecoration
import com.garnorix.R
import com.garnorix.adapter.QAadapter
import com.garnorix.ui.activity.ArticleDetailActivity
import com.garnorix.viewmodels.activity.MyPubVM

class ArticlePubFragment : ScreenFragment<RecyclerRefreshBinding, MyPubVM>() {
    /**
     * Must be set before onBeforeInit or initData uses it, since an unset lateinit property throws
     * on read.
     */
    lateinit var qAadapter: QAadapter
    // ===== create ViewModel instance =====
    override fun createViewModel(): MyPubVM {
        // ViewModelProvider(this) scopes the view model to this fragment, so its page counters are
        // not shared with the question list's MyPubVM.
        return ViewModelProvider(this).get(MyPubVM::class.java)
    }

    // ===== onBeforeInit =====
    override fun onBeforeInit() {
        super.onBeforeInit()
        qAadapter.setOnItemClickListener { _, _, position ->
            val articleData = qAadapter.data[position]
            val intent = Intent(context, ArticleDetailActivity::class.java).apply {
                // Articles are identified by articleId, passed under the same "ID" key the other
                // lists use.
                putExtra("ID", articleData.articleId)
            }
            startActivity(intent)
        }
        val refreshLayout = binding.smartRefreshLayout
        // 初始化刷新和加载更多
        refreshLayout.setOnRefreshListener { loadData() }
        refreshLayout.setOnLoadMoreListener {
            // Stops at the last page: with currentPage 3 and pages 3 no request is sent and the
            // footer shows no more data.
            if (viewModel.currentPage < viewModel.pages) {
                viewModel.currentPage++
                loadData(isLoadMore = true)
            } else {
                it.finishLoadMoreWithNoMoreData()
            }
        }

    }
    // ===== onAfterInit =====
    override fun onAfterInit() {
        super.onAfterInit()
        loadData()
    }
    // ===== initData =====
    override fun initData() {
        qAadapter.setListType(4)
        qAadapter.ignoreFlag(false)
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

    }
    // ===== getLayoutId =====
    override fun getLayoutId(): Int = R.layout.fragment_article_mypub
    // ===== getVariableId =====
    override fun getVariableId(): Int = 7
    // ===== load data =====
    fun loadData(isLoadMore: Boolean = false) {
        // A refresh always restarts from page 1; load more keeps the page the listener has already
        // advanced.
        if (!isLoadMore) viewModel.currentPage = 1
        // loadPublishedQa takes no page argument, so currentPage is set on the view model before
        // this call.
        viewModel.loadPublishedQa().observe(this) {
            if (isLoadMore) {
                qAadapter.addData(it)
            } else {
                qAadapter.setList(it)
            }
            // Runs after the adapter update, with the current and total page counts.
            binding.smartRefreshLayout.completeLoadMore(viewModel.currentPage, viewModel.pages)
        }
    }

    override fun getStatusBarColor(): Int {
        return -1
    }

}
