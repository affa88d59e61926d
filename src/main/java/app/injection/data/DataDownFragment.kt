/*
 * Shows a paged, pull-to-refresh list of materials from MyDataVM.loadMaterials. Refresh reloads
 * page 1 and replaces the rows; load-more advances currentPage and appends. Tapping a row opens
 * DataDetailActivity with that row's materialId.
 */
package app.injection.data

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.RefreshListBinding8
import app.util.RefreshLoadExt.completeLoadMore
import com.garnorix.R
import com.garnorix.adapter.DataSadapter
import com.garnorix.ui.activity.DataDetailActivity
import com.garnorix.viewmodels.activity.MyDataVM
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder

class DataDownFragment : BaseDataFragment<RefreshListBinding8, MyDataVM>() {

    /**
     * Must be assigned before onBeforeInit, which registers the click listener on it.
     */
    lateinit var dataSadapter: DataSadapter

    override fun onAfterInit() {
        super.onAfterInit()
        fetchData()
    }

    override fun onBeforeInit() {
        super.onBeforeInit()
        dataSadapter.setOnItemClickListener { adapter, view, position ->
            val info = dataSadapter.data[position]
            val intent = Intent(context, DataDetailActivity::class.java)
            intent.putExtra("ID", info.materialId)
            startActivity(intent)
        }

        binding.smartRefreshLayout.apply {
            setOnRefreshListener {
                fetchData()
            }

            setOnLoadMoreListener {

                // At page 2 of 3 the page becomes 3 and its rows are appended. At page 3 of 3 the
                // footer is marked as having no more data and nothing loads.
                if (viewModel.currentPage < viewModel.pages) {
                    viewModel.currentPage++

                    fetchData(true)

                } else {
                    it.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    override fun initData() {
        val list = binding.list
        // divider of 14 between the items
        val dividerBuilder = Builder(list.context)
        dividerBuilder.size(14)
        dividerBuilder.colorResId(R.color.c_f5f5f5)
        list.addItemDecoration(dividerBuilder.build())

        binding.list.apply {
            adapter = dataSadapter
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
        return R.layout.fragment_data_down
    }

    override fun createViewModel(): MyDataVM {
        return ViewModelProvider(this).get(MyDataVM::class.java)
    }

    fun fetchData(firstIn :Boolean= false) {
        // true keeps the page the caller already chose and appends its rows. false, the default,
        // resets to page 1 and replaces the whole list with setList.
        if(!firstIn) viewModel.currentPage =1
        viewModel.loadMaterials().observe(this, Observer {
            if (firstIn) {
                dataSadapter.addData(it)
            } else {
                dataSadapter.setList(it)
            }

            // Runs after every emission, whether the rows were appended or replaced, and passes
            // the current page and page count.
            binding.smartRefreshLayout.completeLoadMore(viewModel.currentPage, viewModel.pages)
        })
    }
}
