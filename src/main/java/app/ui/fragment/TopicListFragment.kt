/*
 * Shows topics from TopicVM in a refreshable, paged list whose source depends on loadMode. Mode 1
 * pages through loadQaList, and mode 2 uses loadLatestQa with load-more off and a different header
 * image. onBeforeInit wires item clicks, refresh and load-more. initData sets up the header and
 * the RecyclerView, and onAfterInit starts the first load. Paging uses the view model's
 * currentPage and pages.
 */
package app.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.ImageRefreshListBinding2
import app.util.RefreshLoadExt.completeLoadMore
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnorix.R
import com.garnorix.adapter.TopicAdapter
import com.garnorix.ui.activity.TopicDetailActivity
import com.garnorix.viewmodels.activity.TopicVM
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TopicListFragment : HiltInjectedTopicListFragment<ImageRefreshListBinding2, TopicVM>() {
    /**mode = 1 话题  mode = 2 热门话题  */
    var loadMode = 1

    @Inject
    lateinit var qAadapter: TopicAdapter

    override fun createViewModel(): TopicVM {
        return ViewModelProvider(this).get(TopicVM::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_topic_list
    }

    override fun getVariableId(): Int {
        return 7
    }

    override fun onAfterInit() {
        super.onAfterInit()
        loadData()
    }

    override fun getStatusBarColor(): Int {
        return Color.WHITE
    }

    override fun onBeforeInit() {
        super.onBeforeInit()
        qAadapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val intent = Intent(context, TopicDetailActivity::class.java)
            val qaRecord = qAadapter.data[position]
            // The count is raised on the adapter's own item and the list is redrawn, so the higher
            // count is on screen before the detail opens.
            qaRecord.browseCount++
            qAadapter.notifyDataSetChanged()
            intent.putExtra("ID", qaRecord.id)
            startActivity(intent)
        }
        val refreshLayout = binding.smartRefreshLayout
        refreshLayout.setOnRefreshListener { loadData() }
        refreshLayout.setOnLoadMoreListener {
            // Both modes follow the same paging rule. For example, currentPage 1 of pages 2 moves
            // to 2 and appends, and at 2 of 2 the layout is told there is no more data. In mode 2,
            // loadData has already turned load-more off.
            if (viewModel.currentPage < viewModel.pages) {
                viewModel.currentPage++
                loadData(true)
            } else {
                it.finishLoadMoreWithNoMoreData()
            }
            refreshLayout.completeLoadMore(
                viewModel.currentPage,
                viewModel.pages
            )
        }
    }

    override fun initData() {
        qAadapter.setContentType(2)
        // Only mode 2 swaps in the hot poster, and otherwise the image view is not touched here.
        if (loadMode == 2) {
            binding.imageView.setImageResource(R.drawable.hot_poster)
        }
        val recyclerView = binding.recyclerView
        val spaceLineDecoration = com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(recyclerView.context)
        // Size and margin are raw values that are not passed through dpToPx, unlike the spacing in
        // the other lists.
        spaceLineDecoration.size(2)
        spaceLineDecoration.margin(34)
        spaceLineDecoration.colorResId(R.color.c_e0e0e0)
        recyclerView.addItemDecoration(spaceLineDecoration.build())
        recyclerView.adapter = qAadapter
    }

    /** 加载数据  */
    private fun loadData(isGetMore: Boolean = false) {
        if (loadMode == 1) {
            observeQaList(isGetMore)
        } else if (loadMode == 2) {
            // Load-more is turned off on every mode 2 load, so that list is only ever refreshed.
            binding.smartRefreshLayout.setEnableLoadMore(false)
            observeList(isGetMore)
        }
    }

    private fun observeQaList(isGetMore: Boolean) {
        if (!isGetMore) viewModel.currentPage = 1
        viewModel.loadQaList().observe(this, Observer {
            if (isGetMore) qAadapter.addData(it)
            else qAadapter.setList(it)
            binding.smartRefreshLayout.completeLoadMore(
                viewModel.currentPage,
                viewModel.pages
            )
        })
    }

    private fun observeList(isGetMore: Boolean) {
        // As in observeQaList, a refresh resets to page 1 before calling loadLatestQa.
        if (!isGetMore) viewModel.currentPage = 1
        viewModel.loadLatestQa().observe(this, Observer {
            if (isGetMore) qAadapter.addData(it)
            else qAadapter.setList(it)
            binding.smartRefreshLayout.completeLoadMore(
                viewModel.currentPage,
                viewModel.pages
            )
        })
    }
}
