/*
 * Lists QaRecord search results for the keyword published by the activity-scoped SearchViewModel;
 * tapping one opens QADetailActivity with its questionId. Each new keyword is stored in QaVM and
 * the adapter before loadData runs. Refresh reloads from page 1, and load-more advances
 * currentPage only while it is below pages. loadData observes QaVM.records, replacing the
 * adapter's list on a fresh load and appending on load-more, and then updates the refresh layout
 * with the page counters.
 */
package com.garnorix.ui.fragment.search

import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garnorix.R
import com.garnorix.adapter.QAadapter
import com.garnorix.bean.QaRecord
import com.garnorix.ui.activity.QADetailActivity
import com.garnorix.viewmodels.fragment.QaVM
import app.util.DimensionUtils
import app.util.RefreshLoadExt.completeLoadMore
import app.databinding.RefreshBinding
import app.search.HiltQaSearchFragment
import app.viewmodel.shared.SearchViewModel
import app.widget.SpaceItemDecoration
import javax.inject.Inject

class QaSearchFragment : HiltQaSearchFragment<RefreshBinding, QaVM>() {
    private val searchViewModel: SearchViewModel by activityViewModels()
    /**
     * Injected by Hilt; the same instance is given the list type, click listener, keyword and
     * results.
     */
    @Inject
    lateinit var qAadapter: QAadapter

    companion object {
        fun newInstance() = QaSearchFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_qa_search

    override fun getVariableId(): Int {
        return 7
    }

    override fun createViewModel(): QaVM = ViewModelProvider(this).get(QaVM::class.java)


    override fun onAfterInit() {
        super.onAfterInit()
    }

    override fun onBeforeInit() {
        super.onBeforeInit()
        qAadapter.run {

            // p is the clicked position; the cast assumes every item is a QaRecord and throws
            // ClassCastException otherwise.
            setOnItemClickListener { _, _, p ->
                qAadapter.data[p].run {
                    (this as QaRecord).apply {
                        startActivity(
                            Intent(
                                this@QaSearchFragment.context,
                                QADetailActivity::class.java
                            ).apply {
                                putExtra("ID", questionId)
                            })
                    }
                }
            }


        }

        //监听搜索Page传来的数据
        searchViewModel.keywordData.observe(this, Observer { word ->
            viewModel.run {
                keyword = word
                //刷新adapter的关键字
                qAadapter.setKeyword(word)
                // Called without an argument, so it resets to page 1 and replaces the list for the
                // new keyword.
                loadData()
            }
        })


        //刷新和加载更多
        binding.smartRefreshLayout.run {
            setOnRefreshListener { loadData() }
            setOnLoadMoreListener {


                // Example: with pages = 2, load-more on page 1 goes to page 2, and the next pull
                // calls finishLoadMoreWithNoMoreData.
                if (viewModel.currentPage < viewModel.pages ) {
                    viewModel.currentPage += 1
                    loadData(true)
                } else it.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun initData() {

        // Both values are set before the adapter is attached to the list below.
        qAadapter.setListType(1)
        viewModel.page.value = -1
        binding.recy.run {

            addItemDecoration(
                SpaceItemDecoration(
                    1,
                    0,
                    DimensionUtils.dpToPx(20f)
                )
            )

            setAdapter(qAadapter)
            qAadapter.setEmptyView(R.layout.empty_search)

        }
    }

    override fun getStatusBarColor(): Int = -1

    /**
     * Unlike the data search, this observes viewModel.records rather than a method result.
     * isLoadMore only chooses between setList and addData for each emitted value, and it decides
     * whether currentPage is reset to 1.
     */
    private fun loadData(isLoadMore: Boolean = false) {
        if (!isLoadMore)
            viewModel.currentPage = 1


        // Observed with this fragment as lifecycle owner, so updates are delivered only while it
        // is active.
        viewModel.records.observe(this, Observer {
            if (isLoadMore) {
                qAadapter.run {
                    addData(it)
                }
            } else {
                qAadapter.setList(it)
            }

            // Runs after both replace and append, using the current page counters.
            binding.smartRefreshLayout.completeLoadMore(
                viewModel.currentPage,
                viewModel.pages,
                true
            )


        })
    }
}
