/*
 * Shows a paged, pull-to-refresh list of topic items from MyLoveVM in a RecyclerView and opens
 * TopicDetailActivity for a tapped row. The refresh layout's listeners and loadData share paging
 * state through viewModel.currentPage and viewModel.pages. A refresh resets to page 1 and replaces
 * the list, while load more advances one page and appends. The first load starts from onAfterInit.
 */
package app.injection.qa

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.databinding.RefreshSwapBinding
import app.util.DimensionUtils
import app.util.RefreshLoadExt.completeLoadMore
import app.widget.SpaceItemDecoration
import com.garnorix.R
import com.garnorix.adapter.QAadapter
import com.garnorix.ui.activity.TopicDetailActivity
import com.garnorix.viewmodels.activity.MyLoveVM

class TopicLoveFragment : BaseReplyFragment<RefreshSwapBinding, MyLoveVM>() {

    /**
     * Must be assigned before onBeforeInit or initData runs, because reading an unset lateinit
     * property throws; nothing in this class creates it.
     */
    lateinit var qAadapter: QAadapter

    // ===== create ViewModel instance =====
    override fun createViewModel(): MyLoveVM {
        return ViewModelProvider(this).get(MyLoveVM::class.java)
    }

    // ===== onBeforeInit =====
    override fun onBeforeInit() {
        super.onBeforeInit()

        qAadapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(context, TopicDetailActivity::class.java).apply {
                // Position indexes the adapter's current data, so it matches whatever setList or
                // addData last put there.
                putExtra("ID", qAadapter.data[position].id)
            }
            startActivity(intent)
        }

        val refreshLayout = binding.smartRefreshLayout

        // 初始化刷新和加载更多
        refreshLayout.setOnRefreshListener { loadData() }
        refreshLayout.setOnLoadMoreListener {
            // Advances only while pages remain: with currentPage 2 and pages 3 it moves to 3 and
            // appends; at 3 of 3 no request is made and the footer is told there is no more data.
            if (viewModel.currentPage < viewModel.pages) {
                // Incremented before loadData because loadQaListHot takes no page argument, so the
                // page to fetch has to be on the view model already.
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
        qAadapter.apply {
            // This list turns favEnabled on, which neither published list sets.
            favEnabled = true
            setListType(2)
        }
        binding.recyclerView.apply {
            // The last spacing argument is 20dp converted to pixels for the current screen
            // density.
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
    override fun getLayoutId(): Int = R.layout.fragment_topic_love

    // ===== getVariableId =====
    override fun getVariableId(): Int = 7

    // ===== load data =====
    fun loadData(isLoadMore: Boolean = false) {
        // Like the published lists, refresh here resets currentPage to 1, so a
        // pull-to-refresh starts again from the first page.
        if (!isLoadMore) {
            viewModel.currentPage = 1
        }
        // The observer is tied to this fragment's lifecycle; each emission is appended on load
        // more and replaces the list on refresh.
        viewModel.loadQaListHot().observe(this) {
            if (isLoadMore) {
                qAadapter.addData(it)
            } else {
                qAadapter.setList(it)
            }
            // Runs after the adapter update with the page just loaded and the total page count;
            // unlike the published lists, it also passes true.
            binding.smartRefreshLayout.completeLoadMore(viewModel.currentPage, viewModel.pages, true)
        }
    }

    override fun getStatusBarColor(): Int {
        return -1
    }
}
