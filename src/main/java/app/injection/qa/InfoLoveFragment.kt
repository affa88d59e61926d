/*
 * Displays QaRecord items fetched by MyLoveVM.refreshLovedQa in a refreshable, pageable list, and
 * opens InformationDetailActivity for a tapped entry. Refresh resets the view model's currentPage.
 * Load-more advances currentPage only while it is below pages. Both routes, and the first load in
 * onAfterInit, end in observeRecords.
 */
package app.injection.qa

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.RefreshRecyclerBinding4
import app.util.DimensionUtils
import app.util.RefreshLoadExt.completeLoadMore
import app.widget.SpaceItemDecoration
import com.garnorix.R
import com.garnorix.adapter.QAadapter
import com.garnorix.bean.QaRecord
import com.garnorix.ui.activity.InformationDetailActivity
import com.garnorix.viewmodels.activity.MyLoveVM

class InfoLoveFragment : BaseMessageFragment<RefreshRecyclerBinding4, MyLoveVM>() {
    lateinit var qAadapter: QAadapter

    // data-binding variable id
    override fun getVariableId() = 7

    override fun createViewModel(): MyLoveVM = ViewModelProvider(this).get(MyLoveVM::class.java)

    override fun initData() {
        qAadapter.setListType(5)
        qAadapter.favEnabled = true
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(1, 0, DimensionUtils.dpToPx(20F)))
        binding.recyclerView.adapter = qAadapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId() = R.layout.fragment_info_love

    override fun getStatusBarColor() = -1

    override fun onBeforeInit() {
        super.onBeforeInit()
        qAadapter.setOnItemClickListener { _, _, position ->
            var items = qAadapter.data
            // The cast to QaRecord fails if the adapter holds another type at this position. The
            // record's informationId is passed as the "ID" extra.
            var item = items.get(position) as QaRecord
            startActivity(Intent(context, InformationDetailActivity::class.java).apply {
                putExtra("ID", item.informationId)
            })
        }
        // Refresh goes back to page 1.
        binding.smartRefreshLayout.setOnRefreshListener {
            viewModel.currentPage = 1
            observeRecords()
        }

        // With currentPage 1 and pages 1 no request is made and the layout is marked as having no
        // more data. With 1 of 4, the page becomes 2 and results are appended.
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
     * Registers a new observer on the refreshLovedQa result each time it is called. b set to true
     * appends the rows; false replaces the whole list. Afterwards the current page and page count
     * go to completeLoadMore so the layout can settle its loading state.
     */
    private fun observeRecords(
        b: Boolean = false
    ) {
        viewModel.refreshLovedQa().observe(this, Observer<List<QaRecord>> {
            if (b) {
                qAadapter.addData(it)
            } else {
                qAadapter.setList(it)
            }
            binding.smartRefreshLayout.completeLoadMore(viewModel.currentPage, viewModel.pages, true)
        })
    }

}
