/*
 * Lists MaterRecord items from MyLoveVM with pull-to-refresh and paging, and opens
 * DataDetailActivity for a tapped row. initData attaches a 14-size divider and the adapter. The
 * listeners in onBeforeInit and the first load in onAfterInit all go through observeRecords. The
 * page counter lives on the shared view model.
 */
package app.injection.qa

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.RefreshRecyclerListBinding
import app.util.RefreshLoadExt.completeLoadMore
import app.widget.DividerBuilder
import com.garnorix.R
import com.garnorix.adapter.DataSadapter
import com.garnorix.bean.MaterRecord
import com.garnorix.ui.activity.DataDetailActivity
import com.garnorix.viewmodels.activity.MyLoveVM

class DataLoveFragment : BaseQAUpFragment<RefreshRecyclerListBinding, MyLoveVM>() {
    lateinit var dataSadapter: DataSadapter

    // data-binding variable id
    override fun getVariableId() = 7

    override fun createViewModel(): MyLoveVM = ViewModelProvider(this).get(MyLoveVM::class.java)

    override fun initData() {
        dataSadapter.selectedPosition = 3
        dataSadapter.showFavorite = true
        val divider =
            DividerBuilder(binding.recyclerView.context).size(14).colorResId(R.color.c_f5f5f5)
                .build()
        binding.recyclerView.apply {
            addItemDecoration(divider)
            adapter = dataSadapter
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId() = R.layout.fragment_data_love

    override fun getStatusBarColor() = -1

    override fun onBeforeInit() {
        super.onBeforeInit()
        dataSadapter.setOnItemClickListener { _, _, position ->
            var items = dataSadapter.data
            // The item is read from the adapter's data at the tapped position and cast to
            // MaterRecord. The cast fails if the element is another type. materialId goes out as
            // the "ID" extra.
            var item = items.get(position) as MaterRecord
            startActivity(Intent(context, DataDetailActivity::class.java).apply {
                putExtra("ID", item.materialId)
            })
        }
        // Pull-to-refresh resets currentPage to 1 before requesting.
        binding.smartRefreshLayout.setOnRefreshListener {
            viewModel.currentPage = 1
            observeRecords()
        }

        // currentPage is bumped before observeRecords runs, so the callback reports the new page.
        // For example, page 1 of 2 becomes 2 and appends, and the next attempt at 2 of 2 finishes
        // with no more data.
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
     * Each call observes what loadLovedMaterials returns, with this fragment as lifecycle owner.
     * The flag picks addData for load-more and setList for first load or refresh, so a refresh
     * drops the earlier pages.
     */
    private fun observeRecords(
        b: Boolean = false
    ) {
        viewModel.loadLovedMaterials().observe(this, Observer<List<MaterRecord>> {
            if (b) {
                dataSadapter.addData(it)
            } else {
                dataSadapter.setList(it)
            }
            binding.smartRefreshLayout.completeLoadMore(viewModel.currentPage, viewModel.pages, true)
        })
    }

}
