/*
 * Presents QaRecord items loaded by MyLoveVM.loadQaListRecent in a refreshable list, and starts
 * QADetailActivity with the tapped item's questionId. Refresh rewinds the view model's currentPage
 * to 1 and reloads. Load-more advances the page and appends, until currentPage reaches pages. The
 * rows and page values are written back in the observeRecords callback.
 */
package app.injection.qa

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.RefreshRecyclerViewBinding
import app.util.DimensionUtils
import app.util.RefreshLoadExt.completeLoadMore
import app.widget.SpaceItemDecoration
import com.garnorix.R
import com.garnorix.adapter.QAadapter
import com.garnorix.bean.QaRecord
import com.garnorix.ui.activity.QADetailActivity
import com.garnorix.viewmodels.activity.MyLoveVM

class QaLoveFragment : BasePostFragment<RefreshRecyclerViewBinding, MyLoveVM>() {
    lateinit var qAadapter: QAadapter

    // data-binding variable id
    override fun getVariableId() = 7

    override fun createViewModel(): MyLoveVM = ViewModelProvider(this).get(MyLoveVM::class.java)

    override fun initData() {
        qAadapter.setListType(1)
        qAadapter.favEnabled = true
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(1, 0, DimensionUtils.dpToPx(20F)))
        binding.recyclerView.adapter = qAadapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId() = R.layout.fragment_qa_love

    override fun getStatusBarColor() = -1

    override fun onBeforeInit() {
        super.onBeforeInit()
        // The tapped position is looked up in the adapter's data and cast to QaRecord, so a
        // non-QaRecord element there throws.
        qAadapter.setOnItemClickListener { _, _, position ->
            var items = qAadapter.data
            var item = items.get(position) as QaRecord
            startActivity(Intent(context, QADetailActivity::class.java).apply {
                putExtra("ID", item.questionId)
            })
        }
        // Setting currentPage to 1 before reloading keeps the value passed to completeLoadMore
        // consistent with a first-page list.
        binding.smartRefreshLayout.setOnRefreshListener {
            viewModel.currentPage = 1
            observeRecords()
        }

        // The comparison stops paging at the last page. At 3 of 5 the page becomes 4 and rows
        // append; at 5 of 5 the layout gets finishLoadMoreWithNoMoreData.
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

    private fun observeRecords(
        b: Boolean = false
    ) {
        // Loads through loadQaListRecent for both first load and refresh; each call adds another
        // observer owned by this fragment.
        viewModel.loadQaListRecent().observe(this, Observer<List<QaRecord>> {
            // True only on load-more: addData keeps existing rows. setList replaces them on first
            // load and refresh.
            if (b) {
                qAadapter.addData(it)
            } else {
                qAadapter.setList(it)
            }
            binding.smartRefreshLayout.completeLoadMore(viewModel.currentPage, viewModel.pages, true)
        })
    }

}
