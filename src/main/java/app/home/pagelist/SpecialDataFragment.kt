/*
 * Lists recommended specials from DataVM in a paged, refreshable RecyclerView. initData sends item
 * taps to DataSpeDetailActivity, sends child taps to collecting or sharing, and routes refresh and
 * load-more to loadData. Paging state lives in the view model's currentPage and pages. A refresh
 * resets to page 1 and replaces the list, while load-more advances the page and appends. The share
 * dialog is built from the special's id, name and intro.
 */
package app.home.pagelist

import android.content.Intent
import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.RefreshRecyclerBinding
import app.dialog.FragmentTargetE
import app.util.ActivityHelper
import app.util.DimensionUtils
import app.util.RefreshLoadExt.completeLoadMore
import app.util2.Constants
import app.widget.SpaceItemDecoration
import com.garnorix.R
import com.garnorix.adapter.SpecialDataSadapter
import com.garnorix.bean.SpeDataRecord
import com.garnorix.ui.activity.DataSpeDetailActivity
import com.garnorix.viewmodels.fragment.DataVM
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SpecialDataFragment : HiltSpecialDataFragment<RefreshRecyclerBinding, DataVM>() {

    @Inject
    lateinit var mAdapter: SpecialDataSadapter

    /**
     * The view model does the collecting with only the special's materialSpecialId, and nothing in
     * the list is changed here.
     */
    private fun handleFavorite(dataR: SpeDataRecord) {
        viewModel.collect(dataR.materialSpecialId)
    }

    override fun createViewModel(): DataVM {
        return ViewModelProvider(this).get(DataVM::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_page_list
    }

    override fun getVariableId(): Int {
        return 7
    }

    override fun getStatusBarColor(): Int {
        return Color.WHITE
    }

    override fun initData() {
        mAdapter.setOnItemClickListener { _, _, position: Int ->
            val detailsIntent = Intent(context, DataSpeDetailActivity::class.java)
            // The detail screen receives only the materialSpecialId, under the key "ID".
            detailsIntent.putExtra("ID", mAdapter.data[position].materialSpecialId)
            startActivity(detailsIntent)
        }

        val recyclerView = binding.rv
        recyclerView.addItemDecoration(
            SpaceItemDecoration(1, 0, DimensionUtils.dpToPx(20F))
        )
        recyclerView.adapter = mAdapter

        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.data[position]
            // Taps on ivFavorite go to handleFavorite, which collects the special; a tap on any
            // other child view opens sharing.
            when (view.id) {
                //收藏
                R.id.ivFavorite -> handleFavorite(item)
                //分享
                else -> shareSpecial(item)
            }
        }

        val refreshLayout = binding.refreshLayout
        refreshLayout.setOnRefreshListener { loadData() }
        refreshLayout.setOnLoadMoreListener {
            // The page advances only while below the total. For example, currentPage 2 of pages 3
            // moves to 3 and appends, and the next load-more finds 3 < 3 false and reports no more
            // data.
            if (viewModel.currentPage < viewModel.pages) {
                viewModel.currentPage++
                loadData(true)
            } else it.finishLoadMoreWithNoMoreData()
            // This runs after either branch, with the page values as they stand after any
            // increment.
            refreshLayout.completeLoadMore(
                viewModel.currentPage,
                viewModel.pages
            )
        }
        loadData()
    }

    private fun loadData(isGetMore: Boolean = false) {
        // A refresh resets currentPage to 1 before asking the view model, so paging starts over.
        if (!isGetMore) viewModel.currentPage = 1
        viewModel.loadRecommended().observe(this, Observer {
            // Load-more results are appended to the current items, and a refresh replaces them.
            if (isGetMore) mAdapter.addData(it)
            else mAdapter.setList(it)
            binding.refreshLayout.completeLoadMore(
                viewModel.currentPage,
                viewModel.pages
            )
        })
    }

    fun scrollToTop() {
        binding.rv.smoothScrollToPosition(0)
    }

    private fun shareSpecial(dataR: SpeDataRecord) {
        // The link is appBaseUrl followed by specialDetail/ and the id, so id 42 gives appBaseUrl
        // + "specialDetail/42".
        val shareUrl = Constants.appBaseUrl + "specialDetail/" + dataR.materialSpecialId
        // The activity from ActivityHelper is cast to FragmentActivity so that its
        // supportFragmentManager can show the dialog.
        val activity = ActivityHelper.getActivity(requireActivity()) as FragmentActivity
        val fragmentTargetE = FragmentTargetE.newInstance(
            shareUrl,
            "邀请你下载" + dataR.specialName,
            dataR.intro,
            false
        )
        fragmentTargetE.shareText = "邀请同行一起来下载资料"
        fragmentTargetE.show(activity.supportFragmentManager, "")
    }
}
