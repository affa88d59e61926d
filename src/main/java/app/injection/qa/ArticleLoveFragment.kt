/*
 * Shows a paged list of QaRecord items from MyLoveVM in a pull-to-refresh RecyclerView, and opens
 * ArticleDetailActivity when an item is tapped. onBeforeInit registers the handlers and
 * onAfterInit asks for the first page. The paging state is kept in the view model's currentPage
 * and pages, which the handlers change.
 */
package app.injection.qa

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.RefreshListBinding4
import app.util.DimensionUtils
import app.util.RefreshLoadExt.completeLoadMore
import app.widget.SpaceItemDecoration
import com.garnorix.R
import com.garnorix.adapter.QAadapter
import com.garnorix.bean.QaRecord
import com.garnorix.ui.activity.ArticleDetailActivity
import com.garnorix.viewmodels.activity.MyLoveVM

class ArticleLoveFragment : BaseQAFragment<RefreshListBinding4, MyLoveVM>() {
    lateinit var qAadapter: QAadapter

    // data-binding variable id
    override fun getVariableId() = 7

    override fun createViewModel(): MyLoveVM = ViewModelProvider(this).get(MyLoveVM::class.java)

    override fun initData() {
        qAadapter.setListType(4)
        qAadapter.favEnabled = true
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(1, 0, DimensionUtils.dpToPx(20F)))
        binding.recyclerView.adapter = qAadapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId() = R.layout.fragment_article_love

    override fun getStatusBarColor() = -1

    override fun onBeforeInit() {
        super.onBeforeInit()
        // The position indexes the adapter's current data, so the cast throws if that element is
        // not a QaRecord. The item's articleId is sent as the "ID" extra.
        qAadapter.setOnItemClickListener { _, _, position ->
            var items = qAadapter.data
            var item = items.get(position) as QaRecord
            startActivity(Intent(context, ArticleDetailActivity::class.java).apply {
                putExtra("ID", item.articleId)
            })
        }
        // Refresh resets currentPage to 1, then reloads it.
        binding.smartRefreshLayout.setOnRefreshListener {
            viewModel.currentPage = 1
            observeRecords()
        }

        // The page advances only while currentPage is below pages. With currentPage 2 and pages 3
        // it moves to 3 and appends, and at 3 of 3 the layout is told there is no more data.
        binding.smartRefreshLayout.setOnLoadMoreListener {
            if (viewModel.currentPage < viewModel.pages) {
                viewModel.currentPage = viewModel.currentPage + 1
                observeRecords(true)
            } else {
                it.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun onAfterInit() {
        super.onAfterInit()
        observeRecords()
    }

    /**
     * b is true only for load-more, where rows are appended. Otherwise the list is replaced. Each
     * emission passes the page values back to completeLoadMore.
     */
    private fun observeRecords(
        b: Boolean = false
    ) {
        viewModel.loadLovedQa().observe(this, Observer<List<QaRecord>> {
            if (b) {
                qAadapter.addData(it)
            } else {
                qAadapter.setList(it)
            }
            binding.smartRefreshLayout.completeLoadMore(viewModel.currentPage, viewModel.pages, true)
        })
    }

}
