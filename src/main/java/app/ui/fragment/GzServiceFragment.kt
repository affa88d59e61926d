/*
 * Shows the service list from GZServiceListVM in a RecyclerView backed by the injected
 * GZServiceAdapter. initData sets the click handler, the adapter and white spacing. Loading starts
 * in onAfterInit, which observes the view model's list and replaces the adapter's items with each
 * emission. Tapping an item opens GZServiceDetailActivity with that item's id.
 */
package app.ui.fragment

import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.ListBinding2
import app.util.DimensionUtils
import com.garnorix.R
import com.garnorix.adapter.GZServiceAdapter
import com.garnorix.ui.activity.GZServiceDetailActivity
import com.garnorix.viewmodels.fragment.GZServiceListVM
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * GZ服务 fragment
 */
@AndroidEntryPoint
class GzServiceFragment : HiltInjectedGzServiceFragment<ListBinding2, GZServiceListVM>() {
    @Inject
    lateinit var adapter: GZServiceAdapter

    override fun createViewModel(): GZServiceListVM {
        return ViewModelProvider(this).get(GZServiceListVM::class.java)
    }

    override fun getLayoutId(): Int = R.layout.fragment_gz_service
    override fun getVariableId(): Int = 7
    override fun getStatusBarColor(): Int {
        return Color.WHITE
    }

    override fun onAfterInit() {
        super.onAfterInit()
        // The list is observed only after the base setup in super.onAfterInit has run.
        observeServices()
    }

    override fun initData() {
        adapter.setOnItemClickListener { _, _, position: Int ->
            val detailsIntent = Intent(context, GZServiceDetailActivity::class.java)
            // Every row opens the detail screen with index fixed at 0, and only id changes from
            // row to row.
            detailsIntent.putExtra("index", 0)
            detailsIntent.putExtra("id", adapter.data[position].id)
            startActivity(detailsIntent)
        }
        binding.rv.adapter = adapter
        val spaceLineDecoration = com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(context)
        // The spacing is given as 15 and converted to pixels before use.
        spaceLineDecoration.size(DimensionUtils.dpToPx(15f))
        spaceLineDecoration.colorResId(R.color.white)
        binding.rv.addItemDecoration(spaceLineDecoration.build())
    }

    private fun observeServices() {
        viewModel.getServiceList().observe(this, Observer {
            // No refresh or paging is wired here, so each emitted list fully replaces the one on
            // screen.
            adapter.setList(it)
        })
    }
}
