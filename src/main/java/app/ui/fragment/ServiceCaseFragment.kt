/*
 * Shows a list of service cases and opens a detail screen for the case that is tapped. onAfterInit
 * asks GZServiceCaseVM for the case list and replaces the adapter's contents with the result.
 * initData sets the adapter's click handler, attaches the adapter to the RecyclerView and adds a
 * 15dp white divider between rows.
 */
package app.ui.fragment

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.databinding.ListBinding
import app.util.DimensionUtils
import com.garnorix.R
import com.garnorix.adapter.GZServiceAdapter
import com.garnorix.ui.activity.GZServiceDetailActivity
import com.garnorix.viewmodels.fragment.GZServiceCaseVM

class ServiceCaseFragment :
    HiltInjectedServiceCaseFragment<ListBinding, GZServiceCaseVM>() {

    override fun onAfterInit() {
        super.onAfterInit()
        loadCases()
    }

    /**
     * Set outside this class; initData and loadCases both read it, so it must be assigned before
     * they run.
     */
    lateinit var adapter : GZServiceAdapter

    fun loadCases(){
        viewModel.getCaseList().observe(this,{ list->
            adapter.setList(list)
        })
    }

    override fun initData() {
        adapter.apply {
            setOnItemClickListener { _, _, position ->
                Intent(this@ServiceCaseFragment.context, GZServiceDetailActivity::class.java).apply {
                    // Each detail launch sends index 1 together with the id of the tapped case.
                    putExtra("index",1)
                    putExtra("id",adapter.data[position].id)
                    startActivity(this)
                }
            }
        }
        binding.rv.adapter = adapter
        // run returns the result of build(), so the finished decoration is what gets added.
        binding.rv.addItemDecoration(com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(context).run {
            size(DimensionUtils.dpToPx(15f))
            colorResId(R.color.white)
            build()
        })
    }

    override fun createViewModel(): GZServiceCaseVM =
        ViewModelProvider(this).get(GZServiceCaseVM::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_service_case

    override fun getVariableId(): Int = 7

    override fun getStatusBarColor(): Int = -1

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
