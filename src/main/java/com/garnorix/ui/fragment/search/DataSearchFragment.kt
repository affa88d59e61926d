/*
 * Shows search results in a list that reloads whenever the activity-scoped SearchViewModel
 * publishes a new keyword. Each keyword is copied into DataVM and the adapter, and then loadData
 * starts again from page 1 and replaces the list. Pull-to-refresh also reloads from page 1, while
 * load-more moves to the next page only while currentPage is below pages, and appends those
 * results. Tapping a row opens DataDetailActivity with the record's materialId, and tapping a
 * child view opens ReportActivity. The listeners and observers are attached in onBeforeInit, and
 * the divider, adapter and empty view are set up in initData.
 */
package com.garnorix.ui.fragment.search

import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garnorix.R
import com.garnorix.adapter.DataSearchResultAdapter
import com.garnorix.bean.MaterRecord
import com.garnorix.bean.local.ReportIntent
import com.garnorix.ui.activity.DataDetailActivity
import com.garnorix.ui.activity.ReportActivity
import com.garnorix.viewmodels.fragment.DataVM
import app.util.RefreshLoadExt.completeLoadMore
import app.databinding.RefreshListBinding9
import app.search.HiltDataSearchFragment
import app.viewmodel.shared.DataFilterViewModel
import app.viewmodel.shared.SearchViewModel
import app.widget.DividerBuilder
import javax.inject.Inject

/**
 * 搜索数据页面
 */
class DataSearchFragment : HiltDataSearchFragment<RefreshListBinding9, DataVM>() {
    private val sharedViewModel: DataFilterViewModel by activityViewModels()
    /**
     * Activity-scoped, so keywords entered on the search page reach this fragment through the same
     * instance.
     */
    private val searchViewModel: SearchViewModel by activityViewModels()
    /**
     * Injected by Hilt; this single instance backs the list, holds both click listeners and
     * receives the current keyword.
     */
    @Inject
    lateinit var dataSadapter: DataSearchResultAdapter

    companion object {
        fun newInstance() = DataSearchFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_data_search

    override fun getVariableId(): Int {
        return 7
    }

    /**
     * Scoped to this fragment, so keyword, currentPage and pages live only as long as the fragment
     * does.
     */
    override fun createViewModel(): DataVM = ViewModelProvider(this).get(DataVM::class.java)


    override fun initData() {

        binding.recy.run {

            addItemDecoration(
                DividerBuilder(this@run.context)
                    .size(1)
                    .colorResId(R.color.c_f5f5f5)
                    .build()
            )

            setAdapter(dataSadapter)
            // The adapter shows this layout when its list is empty, for example after a search
            // that finds nothing.
            dataSadapter.setEmptyView(R.layout.empty_search)

        }
    }

    override fun onBeforeInit() {
        super.onBeforeInit()

        dataSadapter.run {

            // p is the clicked position in the adapter's data; the cast assumes every item is a
            // MaterRecord and throws ClassCastException otherwise.
            setOnItemClickListener { _, _, p ->
                dataSadapter.data[p].run {
                    (this as MaterRecord).apply {
                        startActivity(
                            Intent(
                                this@DataSearchFragment.context,
                                DataDetailActivity::class.java
                            ).apply {
                                putExtra("ID", materialId)
                            })
                    }
                }
            }

            // Fires for child views that the adapter registers for clicks; it builds a
            // ReportIntent from the record's userId and name and passes it under the key
            // "reportbean".
            setOnItemChildClickListener { _, _, p ->
                dataSadapter.data[p].run {
                    (this as MaterRecord).apply {
                        startActivity(
                            Intent(
                                this@DataSearchFragment.context,
                                ReportActivity::class.java
                            ).apply {
                                putExtra("reportbean",
                                    ReportIntent().apply {
                                        reportedUserId = userId
                                        contentTitle = name
                                        setContentType(3)
                                    })
                            })
                    }
                }
            }
        }

        //监听搜索Page传来的数据
        searchViewModel.keywordData.observe(this, Observer {
            viewModel.run {
                // Set before loadData, so the view model already holds the new keyword when
                // loadSearchResults is called.
                keyword = it
                //刷新adapter的关键字
                dataSadapter.setKeyword(it)
                loadData()
            }


        })


        //刷新和加载更多
        binding.smartRefreshLayout.run {
            setOnRefreshListener { loadData() }
            setOnLoadMoreListener {

                // Example: with pages = 3, load-more from page 2 fetches page 3; a further pull
                // lands in the else branch and marks that there is no more data.
                if (viewModel.currentPage < viewModel.pages ) {
                    viewModel.currentPage += 1
                    loadData(true)
                } else it.finishLoadMoreWithNoMoreData()
            }
        }
    }


    override fun onAfterInit() {
        super.onAfterInit()
    }

    override fun getStatusBarColor(): Int = -1

    /**
     * With isLoadMore false, currentPage resets to 1 and the results replace the list. With true,
     * it keeps the page the caller already advanced and appends instead. The LiveData from
     * loadSearchResults is observed with this fragment as lifecycle owner.
     */
    private fun loadData(isLoadMore: Boolean = false) {

        if (!isLoadMore)
            viewModel.currentPage = 1

        viewModel.loadSearchResults().observe(this, Observer {

            if (isLoadMore) {
                dataSadapter.run {
                    addData(it)
                }
            } else {
                dataSadapter.setList(it)
            }

            // Runs after every result, whether replaced or appended, using the page counters as
            // updated before the call.
            binding.smartRefreshLayout.completeLoadMore(
                viewModel.currentPage,
                viewModel.pages,
                true
            )


        })
    }

}
