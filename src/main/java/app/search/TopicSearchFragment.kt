/*
 * Shows paged search results that reload whenever the shared search keyword changes. The
 * activity-scoped SearchViewModel supplies the keyword, TopicVM holds currentPage and pages and
 * loads each page, and qAadapter renders the rows. A new keyword or a refresh restarts at page 1
 * and replaces the rows; load-more appends the next page.
 */
package app.search

import android.content.Intent
import android.graphics.Color
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.databinding.RecyclerRefreshBinding3
import app.util.DimensionUtils
import app.util.RefreshLoadExt.completeLoadMore
import app.viewmodel.shared.SearchViewModel
import app.widget.SpaceItemDecoration
import com.garnorix.R
import com.garnorix.adapter.QAadapter
import com.garnorix.ui.activity.TopicDetailActivity
import com.garnorix.viewmodels.activity.TopicVM

class TopicSearchFragment : HiltSpecialListFragment<RecyclerRefreshBinding3, TopicVM>() {
    companion object {
        fun newInstance(): TopicSearchFragment {
            return TopicSearchFragment()
        }
    }

    /**
     * lateinit: onBeforeInit and initData both read it, and reading it before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var qAadapter: QAadapter
    /**
     * Scoped to the host activity, so every fragment there using activityViewModels shares this
     * instance and its keyword.
     */
    private val searchViewModel: SearchViewModel by activityViewModels()
    override fun getVariableId(): Int {
        return 7
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_topic_search
    }
    override fun createViewModel(): TopicVM = ViewModelProvider(this).get(TopicVM::class.java)

    override fun onBeforeInit() {
        super.onBeforeInit()

        qAadapter.setOnItemClickListener { adapter, view, position ->
            val qaItem = qAadapter.data[position]
            val intent = Intent(context, TopicDetailActivity::class.java)
            intent.putExtra("ID", qaItem.id)
            startActivity(intent)
        }

        searchViewModel.keywordData.observe(this) { keyword ->
            viewModel.setTopicId(keyword)
            qAadapter.setKeyword(keyword)
            fetchRecords()
        }
        binding.smartRefreshLayout.setOnRefreshListener { fetchRecords() }
        binding.smartRefreshLayout.setOnLoadMoreListener {

            // Example: at currentPage 2 of pages 3, page 3 is fetched and appended; at 3 of 3
            // nothing is fetched and only the load-more state is closed.
            if (viewModel.currentPage < viewModel.pages) {
                viewModel.currentPage = viewModel.currentPage + 1
                fetchRecords(true)
            } else {
                it.finishLoadMore()
            }
        }
    }
    fun fetchRecords(isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            viewModel.currentPage = 1
        }
        // Each call observes the LiveData returned by loadQaByTopic with this fragment as owner;
        // the result replaces the list on refresh or is appended on load-more.
        viewModel.loadQaByTopic().observe(this) { fullResult ->
            if (isLoadMore) qAadapter.addData(fullResult) else qAadapter.setList(fullResult)

            // 处理刷新加载状态
            binding.smartRefreshLayout.completeLoadMore(viewModel.currentPage,viewModel.pages,true)
        }
    }
    override fun initData() {
        qAadapter.setListType(2)
        binding.mRecyclerView.addItemDecoration(
            SpaceItemDecoration(
                1, 0,
                DimensionUtils.dpToPx(20f)
            )
        )
        binding.mRecyclerView.adapter = qAadapter
        qAadapter.setEmptyView(R.layout.empty_search)
    }

    override fun onAfterInit() {
        super.onAfterInit()

    }
    override fun getStatusBarColor(): Int = Color.WHITE
    override fun onDestroyView() {
        super.onDestroyView()

    }
}
