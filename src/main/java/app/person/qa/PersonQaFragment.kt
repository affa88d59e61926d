/*
 * Shows one user's records as a paged list that opens a detail screen when an item is tapped. The
 * user id arrives in the fragment arguments and is copied onto the view model, which also owns the
 * paging counters currentPage and pages. The load-more listener and loadRecords share those
 * counters: a fresh load resets to page 1 and replaces the list, while load-more advances one page
 * and appends.
 */
package app.person.qa

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garnorix.R
import com.garnorix.adapter.QAadapter
import com.garnorix.ui.activity.QADetailActivity
import com.garnorix.viewmodels.activity.PerHomeVM
import app.databinding.RecyclerBinding
import app.widget.SpaceItemDecoration
import app.util.DimensionUtils
import javax.inject.Inject

class PersonQaFragment : BaseHiltFragment<RecyclerBinding, PerHomeVM>() {
    @Inject
    lateinit var qAadapter: QAadapter

    private var userId: String = ""

    companion object {
        /**
         * The id is stored under "param1", the key onCreate reads it back from, so both sides must
         * change together.
         */
        fun newInstance(userId: String) =
            PersonQaFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", userId)
                }
            }
    }

    override fun getLayoutId() = R.layout.fragment_person_qa

    override fun createViewModel() = ViewModelProvider(this).get(PerHomeVM::class.java)

    override fun getVariableId() = 7

    override fun getStatusBarColor() = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key yields the empty-string default rather than null.
            userId = it.getString("param1", "")
        }
    }

    override fun onAfterInit() {
        super.onAfterInit()
        loadRecords()
    }

    override fun onBeforeInit() {
        super.onBeforeInit()
        // The tapped row's questionId goes to the detail screen as the "ID" extra.
        qAadapter.setOnItemClickListener { adapter, view, position ->
            val record = qAadapter.data[position]
            startActivity(
                Intent(context, QADetailActivity::class.java).apply {
                    putExtra("ID", record.questionId)
                }
            )
        }
        qAadapter.loadMoreModule.setOnLoadMoreListener {
            // Example: on page 2 of 3 the page becomes 3 and its rows are appended; on page 3 of 3
            // the adapter's footer is ended instead.
            if (viewModel.currentPage < viewModel.pages) {
                viewModel.currentPage++
                loadRecords(true)
            } else {
                qAadapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    override fun initData() {
        viewModel.userId = userId
        qAadapter.setListType(1)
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
        qAadapter.setEmptyView(R.layout.empty_content)
    }

    private fun loadRecords(loadMore: Boolean = false) {
        if (!loadMore) {
            viewModel.currentPage = 1
        }
        viewModel.loadQaList().observe(this, Observer {
            if (loadMore) {
                qAadapter.addData(it)
            } else {
                qAadapter.setList(it)
            }
            // The adapter's footer state is refreshed after both fresh and appended loads.
            qAadapter.updateLoadMoreState(viewModel.currentPage,viewModel.pages)
        })
    }
}
