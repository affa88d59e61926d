/*
 * Shows one paged home-feed list whose content depends on the integer "type" argument set by
 * newInstance. Types 1 and 2 load information, 3 articles, 4 topics, and 5 and 6 questions by tag.
 * initData sets the shared QAadapter's list type, chooses the layout (a two-column staggered grid
 * for 5, a tag header row for 6, a plain list otherwise) and sends item clicks to the matching
 * detail screen. It then hooks pull-to-refresh and load-more to loadByType and starts an automatic
 * refresh. Paging state lives in the view model's currentPage and pages, which the refresh path,
 * the load-more path and every loader read and write.
 */
package app.home.pagelist

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.databinding.RefreshRecyclerBinding
import app.widget.SpaceItemDecoration
import app.util.DimensionUtils
import app.util.RefreshLoadExt.completeLoadMore
import com.garnorix.R
import com.garnorix.adapter.QAGridAdapter
import com.garnorix.adapter.QAadapter
import com.garnorix.adapter.QaTagAdapter
import com.garnorix.bean.TagsRecord
import com.garnorix.ui.activity.ArticleDetailActivity
import com.garnorix.ui.activity.InformationDetailActivity
import com.garnorix.ui.activity.QADetailActivity
import com.garnorix.ui.activity.TopicDetailActivity
import com.garnorix.viewmodels.fragment.HomePageListVM
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 首页分页列表
 */
@AndroidEntryPoint
class HomePageListFragment : HiltHomePageListFragment<RefreshRecyclerBinding, HomePageListVM>() {
    /**
     * RecyclerView adapter only when type is 5; loadByTag fills it together with mAdapter, so both
     * hold the same pages.
     */
    @Inject
    lateinit var mQAGridAdapter: QAGridAdapter

    /**
     * RecyclerView adapter for every type except 5; for type 6 it also carries the tag header
     * view.
     */
    @Inject
    lateinit var mAdapter: QAadapter

    /**
     * Horizontal tag chips, shown only in the type 6 header row.
     */
    @Inject
    lateinit var qaTagAdapter: QaTagAdapter

    /**
     * Dispatches on the fragment's "type" argument. loadMore=true appends the next page, and false
     * resets to page 1 and replaces the list. A null or unlisted type loads nothing.
     */
    private fun loadByType(type: Int?, loadMore: Boolean = false) {
        when (type) {
            1 -> loadInformationSorted(loadMore = loadMore)
            2 -> loadInformation(loadMore = loadMore)
            3 -> loadArticles(loadMore = loadMore)
            4 -> loadTopics(loadMore = loadMore)
            5 -> loadByTag(type = 1, loadMore = loadMore)
            // Type 6 also reloads the tag header row when loading page 1, but not on load-more.
            6 -> {
                if (!loadMore) loadTags()
                loadByTag(type = 0, loadMore = loadMore)
            }
        }
        // Runs after every dispatch, including an unlisted type that loads nothing, so any started
        // refresh is told to finish; 5000 is passed straight to the refresh layout.
        binding.refreshLayout.finishRefresh(5000)

    }


    private fun loadTags() {
        // Each emission rebuilds the chip list with a synthetic entry at index 0 marked selected,
        // so a fresh load shows that entry chosen.
        viewModel.loadTags().observe(this) { records ->
            val list: MutableList<TagsRecord> = records.toMutableList()
            // Only dictValue and sele are set; its dictValue is the same text the chip click
            // handler falls back to for viewModel.selectedTag.
            val item = TagsRecord()
            item.dictValue = "全部标签"
            item.sele = true
            list.add(0, item)
            qaTagAdapter.setList(list)
        }
    }


    override fun initData() {
        // Null when there are no arguments, 0 when the key is missing; both fall to the plain-list
        // branch below and load nothing.
        val type = arguments?.getInt("type")
        // Maps fragment type to adapter list type, e.g. type 3 gives list type 4, types 5 and 6
        // give 1, and types 1 and 2 share 5.
        when (type) {
            1 -> {
                mAdapter.setListType(5)
            }

            2 -> {
                mAdapter.setListType(5)
            }

            3 -> {
                mAdapter.setListType(4)
            }

            4 -> {
                mAdapter.setListType(2)
            }

            5, 6 -> {
                mAdapter.setListType(1)
            }
        }

        // The tapped item's browseCount is raised locally and redrawn before the detail screen
        // opens, so the higher count shows without a reload.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            item.browseCount++
            mAdapter.notifyDataSetChanged()

            // Every branch uses the same "ID" extra key but reads a different field: informationId
            // for 1 and 2, articleId for 3, id for 4, questionId for 5 and 6.
            when (type) {
                1 -> {
                    startActivity(Intent(context, InformationDetailActivity::class.java).apply {
                        putExtra("ID", item.informationId)
                    })
                }
                2 -> {
                    startActivity(Intent(context, InformationDetailActivity::class.java).apply {
                        putExtra("ID", item.informationId)
                    })
                }
                3 -> {

                    startActivity(Intent(context, ArticleDetailActivity::class.java).apply {
                        putExtra("ID", item.articleId)
                    })
                }
                4 -> {
                    startActivity(Intent(context, TopicDetailActivity::class.java).apply {
                        putExtra("ID", item.id)
                    })
                }
                5, 6 -> {

                    startActivity(Intent(context, QADetailActivity::class.java).apply {
                        putExtra("ID", item.questionId)
                    })
                }
            }
        }

        mQAGridAdapter.setOnItemClickListener { _, _, position ->

            val item = mAdapter.data[position]
            item.browseCount++
            mAdapter.notifyDataSetChanged()
            startActivity(Intent(context, QADetailActivity::class.java).apply {
                putExtra("ID", item.questionId)
            })
        }
        if (type == 5) {
            // Two vertical columns, set before the grid adapter is attached below.
            val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // 0 is StaggeredGridLayoutManager.GAP_HANDLING_NONE, so items are not moved between
            // spans to fill gaps.
            manager.setGapStrategy(0)
            binding.rv.layoutManager = manager
        }
        binding.run {
            when (type) {
                5 -> {
                    rv.addItemDecoration(SpaceItemDecoration(0, 0, DimensionUtils.dpToPx(5f)))
                    rv.adapter = mQAGridAdapter
                }

                6 -> {
                    // 标签列表作为列表头部
                    val headerView = layoutInflater.inflate(R.layout.header_list, null, false)
                    // The header's own RecyclerView holds the chips; it is separate from
                    // binding.rv.
                    val tagRv = headerView.findViewById<RecyclerView>(R.id.rv)
                    tagRv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.HORIZONTAL, false)
                    val divider = com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration.Builder(rv.context)
                    // Size 20, zero margin and a transparent colour make the dividers act as
                    // spacing between chips, not visible lines.
                    divider.size(20)
                    divider.margin(0)
                    divider.colorResId(R.color.trans)
                    tagRv.addItemDecoration(divider.build())
                    qaTagAdapter.setOnItemClickListener { _, _, position ->
                        qaTagAdapter.data.forEachIndexed { index, tag -> tag.sele = position == index }
                        qaTagAdapter.notifyDataSetChanged()
                        val selectedTag = qaTagAdapter.data.firstOrNull { it.sele }
                        // Because one chip is always selected here, firstOrNull finds it; the
                        // fallback applies only if no chip is marked.
                        viewModel.selectedTag = selectedTag?.dictValue ?: "全部标签"
                        // Uses tag type 0, as loadByType does for type 6, and loadMore false, so
                        // the page resets to 1 and the list is replaced.
                        loadByTag(0, false)
                    }
                    tagRv.adapter = qaTagAdapter
                    mAdapter.addHeaderView(headerView)
                    rv.addItemDecoration(SpaceItemDecoration(1, 0, DimensionUtils.dpToPx(20f)))
                    rv.adapter = mAdapter
                }

                else -> {
                    rv.addItemDecoration(SpaceItemDecoration(1, 0, DimensionUtils.dpToPx(20f)))
                    rv.adapter = mAdapter
                }
            }
        }
        // Pull-to-refresh passes the default loadMore=false, so the page resets to 1 and the
        // adapter content is replaced rather than appended.
        binding.refreshLayout.setOnRefreshListener {
            loadByType(type)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            with(viewModel) {
                // Page bounds come from the view model; currentPage is advanced before loading so
                // the next request asks for the following page, and the load is made with
                // loadMore=true, meaning results are appended.
                if (currentPage < pages) {
                    currentPage++
                    loadByType(type, true)
                } else {
                    // Reached when currentPage is not below pages, e.g. 3 of 3; no request is
                    // made.
                    it.finishLoadMoreWithNoMoreData()
                }
                // Runs right away from the updated counters, and each loader's observer runs it
                // again once the page arrives.
                binding.refreshLayout.completeLoadMore(currentPage, pages)
            }
        }
        // Fires the refresh listener above, which makes the first page-1 load; initData calls no
        // loader directly.
        binding.refreshLayout.autoRefresh()
    }

    override fun getLayoutId() = R.layout.fragment_home_page_list

    override fun createViewModel(): HomePageListVM {
        return ViewModelProvider(this).get(HomePageListVM::class.java)
    }

    override fun getVariableId() = 7

    override fun getStatusBarColor() = Color.WHITE

    companion object {
        /**
         * The "type" argument must be 1 to 6 for loadByType and the click handlers to do anything.
         */
        fun newInstance(type: Int): HomePageListFragment {
            return HomePageListFragment().also {
                it.arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }

    }

    /**
     * All five loaders follow one pattern: a fresh load sets currentPage to 1, the observer
     * appends or replaces, then updates the load-more state from currentPage and pages.
     */
    private fun loadInformationSorted(loadMore: Boolean) {
        if (!loadMore) {
            viewModel.currentPage = 1
        }
        viewModel.loadInformationSorted().observe(this) {
            if (loadMore) {
                mAdapter.addData(it)
            } else {
                mAdapter.setList(it)
            }
            binding.refreshLayout.completeLoadMore(viewModel.currentPage, viewModel.pages)
        }
    }

    private fun loadInformation(loadMore: Boolean) {
        if (!loadMore) {
            viewModel.currentPage = 1
        }
        viewModel.loadInformation().observe(this) {
            if (loadMore) {
                mAdapter.addData(it)
            } else {
                mAdapter.setList(it)
            }
            binding.refreshLayout.completeLoadMore(viewModel.currentPage, viewModel.pages)
        }
    }

    /**
     * type here is the value passed to loadQaByTag (1 for fragment type 5, 0 for type 6), not the
     * fragment type.
     */
    private fun loadByTag(type: Int, loadMore: Boolean) {
        if (!loadMore) {
            viewModel.currentPage = 1
        }
        viewModel.loadQaByTag(type).observe(this) {
            if (loadMore) {
                mAdapter.addData(it)
                // Both adapters get every page, so whichever is attached (grid for 5, list for 6)
                // stays current.
                mQAGridAdapter.addData(it)
            } else {
                mAdapter.setList(it)
                mQAGridAdapter.setList(it)
            }
            binding.refreshLayout.completeLoadMore(viewModel.currentPage, viewModel.pages)
        }
    }

    private fun loadArticles(loadMore: Boolean) {
        if (!loadMore) {
            viewModel.currentPage = 1
        }
        viewModel.loadArticles().observe(this) {
            if (loadMore) {
                mAdapter.addData(it)
            } else {
                mAdapter.setList(it)
            }
            binding.refreshLayout.completeLoadMore(viewModel.currentPage, viewModel.pages)
        }
    }

    private fun loadTopics(loadMore: Boolean) {
        if (!loadMore) {
            viewModel.currentPage = 1
        }
        viewModel.loadTopics().observe(this) {
            if (loadMore) {
                mAdapter.addData(it)
            } else {
                mAdapter.setList(it)
            }
            binding.refreshLayout.completeLoadMore(viewModel.currentPage, viewModel.pages)
        }
    }


    /**
     * Smooth-scrolls binding.rv to its first position; for type 6 that position is the tag header.
     */
    fun scrollToTop() {
        binding.rv.smoothScrollToPosition(0)
    }

}
