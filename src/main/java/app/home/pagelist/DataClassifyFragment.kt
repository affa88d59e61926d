/*
 * Shows a refreshable list of tags from DataFilterVM in a RecyclerView backed by the injected
 * DataClassifyAdapter. initData sets the spacing and adapter, turns load-more off, then does the
 * first load, and every pull-to-refresh reloads the same way. Each result replaces the adapter's
 * items and ends the refresh animation.
 */
package app.home.pagelist

import android.graphics.Color
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.RefreshRecyclerBinding
import app.util.DimensionUtils
import com.garnorix.R
import com.garnorix.adapter.DataClassifyAdapter
import com.garnorix.viewmodels.fragment.DataFilterVM
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DataClassifyFragment :
    HiltDataClassifyFragment<RefreshRecyclerBinding, DataFilterVM>() {

    @Inject
    lateinit var mAdapter: DataClassifyAdapter

    override fun createViewModel(): DataFilterVM {
        return ViewModelProvider(this).get(DataFilterVM::class.java)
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
        val recyclerView = binding.rv
        val spaceLineDecoration = com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(recyclerView.context)
        // The divider is 30 passed through dpToPx and painted white, so it reads as blank space
        // between items.
        spaceLineDecoration.size(DimensionUtils.dpToPx(30F))
        spaceLineDecoration.margin(0)
        spaceLineDecoration.colorResId(R.color.white)
        recyclerView.addItemDecoration(spaceLineDecoration.build())
        recyclerView.adapter = mAdapter
        binding.refreshLayout.setEnableLoadMore(false)
        // Load-more is off above, so refresh is the only way to reload, and it calls observeTags
        // just like the first load.
        binding.refreshLayout.setOnRefreshListener { observeTags() }
        observeTags()
    }

    private fun observeTags() {
        viewModel.loadTags().observe(this, Observer {
            // setList replaces rather than appends, so a refresh shows only the latest tags.
            mAdapter.setList(it)
            binding.refreshLayout.finishRefresh()
        })
    }
}
