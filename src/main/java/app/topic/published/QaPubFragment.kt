/*
 * Shows published questions from MyPubVM in a refreshable, paged list and opens QADetailActivity
 * with the tapped question's questionId. A refresh resets viewModel.currentPage to 1 and replaces
 * the adapter data. Load more advances currentPage while it is below pages and appends the result.
 * The first load is triggered in onAfterInit, and after that the refresh layout's listeners drive
 * each further call to loadData.
 */
package app.topic.published

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.databinding.RefreshPageBinding
import app.util.DimensionUtils
import app.util.RefreshLoadExt.completeLoadMore
import app.widget.SpaceItemDecoration
import com.garnorix.R
import com.garnorix.adapter.QAadapter
import com.garnorix.ui.activity.QADetailActivity
import com.garnorix.viewmodels.activity.MyPubVM

class QaPubFragment : SheetFragment<RefreshPageBinding, MyPubVM>() {

    /**
     * Must be assigned before onBeforeInit or initData reads it, because an unset lateinit
     * property throws.
     */
    lateinit var qAadapter: QAadapter

    // ===== create ViewModel instance =====
    override fun createViewModel(): MyPubVM {
        return ViewModelProvider(this).get(MyPubVM::class.java)
    }

    // ===== onBeforeInit =====
    override fun onBeforeInit() {
        super.onBeforeInit()

        qAadapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(context, QADetailActivity::class.java).apply {
                // The detail screen receives questionId, looked up by position in the adapter's
                // current data.
                putExtra("ID", qAadapter.data[position].questionId)
            }
            startActivity(intent)
        }

        val refreshLayout = binding.smartRefreshLayout

        // 初始化刷新和加载更多
        refreshLayout.setOnRefreshListener { loadData() }
        refreshLayout.setOnLoadMoreListener {
            // Example: with pages 5 and currentPage 4 it becomes 5 and loads; the next pull at 5
            // of 5 ends with no more data and sends no request.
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
        // Adapter settings differ per list: type 1 here, 4 for articles and 2 for topics.
        qAadapter.apply {
            setListType(1)
            ignoreFlag(false)
        }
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
    override fun getLayoutId(): Int = R.layout.fragment_qa_mypub

    // ===== getVariableId =====
    override fun getVariableId(): Int = 7

    // ===== load data =====
    fun loadData(isLoadMore: Boolean = false) {
        if (!isLoadMore) viewModel.currentPage = 1
        // Calls refreshPublishedQa, not the article list's loadPublishedQa, and relies on the
        // currentPage value set just above.
        viewModel.refreshPublishedQa().observe(this) {
            if (isLoadMore) {
                qAadapter.addData(it)
            } else {
                qAadapter.setList(it)
            }

            // Called once per emission, after the adapter already holds the new rows.
            binding.smartRefreshLayout.completeLoadMore(viewModel.currentPage, viewModel.pages)
        }
    }

    override fun getStatusBarColor(): Int {
        return -1
    }
}
