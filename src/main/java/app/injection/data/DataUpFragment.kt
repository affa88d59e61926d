/*
 * Same paged, pull-to-refresh pattern as a material list, fed by MyDataVM.refreshMaterials.
 * Pull-to-refresh resets to page 1 and replaces the rows; load-more advances currentPage and
 * appends. No row click handler is set.
 */
package app.injection.data

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.RefreshRecyclerBinding3
import app.util.RefreshLoadExt.completeLoadMore
import com.garnorix.R
import com.garnorix.adapter.DataUpAdapter
import com.garnorix.viewmodels.activity.MyDataVM
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder

class DataUpFragment : BaseUpFragment<RefreshRecyclerBinding3, MyDataVM>() {

    /**
     * Must be assigned before initData sets it as the RecyclerView adapter.
     */
    lateinit var dataUpAdapter: DataUpAdapter

    override fun onAfterInit() {
        super.onAfterInit()
        loadData()
    }

    override fun onBeforeInit() {
        super.onBeforeInit()

        binding.smartRefreshLayout.apply {
            setOnRefreshListener {
                loadData()
            }

            setOnLoadMoreListener {

                // The guard keeps currentPage from passing pages; once the two are equal,
                // load-more ends with no-more-data and no request is made.
                if (viewModel.currentPage < viewModel.pages) {
                    viewModel.currentPage++

                    loadData(true)

                } else {
                    it.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    override fun initData() {
        val recyclerView = binding.recyclerView
        // divider of 14 between the items
        val dividerBuilder = Builder(recyclerView.context)
        dividerBuilder.size(14)
        dividerBuilder.colorResId(R.color.c_f5f5f5)
        recyclerView.addItemDecoration(dividerBuilder.build())

        binding.recyclerView.apply {
            adapter = dataUpAdapter
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getVariableId(): Int {
        return 7
    }

    override fun getStatusBarColor(): Int {
        return -1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_data_up
    }

    override fun createViewModel(): MyDataVM {
        return ViewModelProvider(this).get(MyDataVM::class.java)
    }

    fun loadData(firstIn :Boolean= false) {
        // true keeps the current page and appends its rows. false resets to page 1 and replaces
        // every row, as on first show and on pull-to-refresh.
        if(!firstIn) viewModel.currentPage =1
        viewModel.refreshMaterials().observe(this, Observer {

            if (firstIn) {
                dataUpAdapter.addData(it)
            } else {
                dataUpAdapter.setList(it)
            }

            // Called after both the append and the replace branch, passing the current page and
            // page count.
            binding.smartRefreshLayout.completeLoadMore(viewModel.currentPage, viewModel.pages)

        })
    }
}
