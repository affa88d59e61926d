/*
 * Shows the user's followed (focus) records in a paged RecyclerView with pull-to-refresh. Tapping
 * a row opens PersonHomeActivity with that record's userId. The adapter's position callback
 * removes a row from the list. Paging uses the view model's currentPage and pages: a refresh
 * resets to page 1 and replaces the list, and loading more increments the page and appends until
 * currentPage reaches pages.
 */
package com.garnorix.ui.activity

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.util.RefreshLoadExt.completeLoadMore
import app.databinding.RecyclerRefreshBinding
import app.inject.MyFoucsActivityBase
import app.widget.DividerBuilder
import com.garnorix.R
import com.garnorix.adapter.Foucadapter
import com.garnorix.viewmodels.activity.FoucVM

class MyFoucsActivity : MyFoucsActivityBase<RecyclerRefreshBinding, FoucVM>() {

    /**
     * Must be assigned before initView, which makes it the RecyclerView adapter, and before
     * bindListeners, which registers its listeners.
     */
    lateinit var foucadapter: Foucadapter

    override fun createViewModel(): FoucVM =
        ViewModelProvider(this)[FoucVM::class.java]


    override fun initView() {
        binding.recyclerView.run {
            val dividerBuilder = DividerBuilder(context)
            dividerBuilder.size(2)
            dividerBuilder.margin(30)
            dividerBuilder.colorResId(R.color.c_e0e0e0)
            val mDividerConfig = dividerBuilder.build()
            addItemDecoration(mDividerConfig)
            adapter = foucadapter
        }

    }

    override fun initData() {
        super.initData()
       loadData()
    }

    override fun bindListeners() {
        super.bindListeners()
        foucadapter.run {
            setOnItemClickListener { adapter, view, position ->
                val record = this.data[position]
                startActivity(Intent(this@MyFoucsActivity, PersonHomeActivity::class.java).apply {
                    putExtra("ID", record.userId)
                })
            }
            // The row is removed only from the adapter's list. The view model is not called here,
            // and the paging counters stay as they are.
            clickListener = (object :
                Foucadapter.PositionClickListener {
                override fun onPositionClick(position: Int) {
                    foucadapter.removeAt(position)
                }
            })
        }

        binding.smartRefreshLayout.run {
            setOnRefreshListener { loadData() }
            setOnLoadMoreListener {
                // With currentPage 1 and pages 2, page 2 is fetched and appended. With 2 of 2, the
                // footer is marked as having no more data and no request is made.
                if (viewModel.currentPage < viewModel.pages) {
                    viewModel.currentPage++
                    loadData(true)
                } else {
                    it.finishLoadMoreWithNoMoreData()
                }
            }
        }

    }

    private fun loadData(append: Boolean = false) {
        // Any load that does not append starts from page 1, so a refresh returns to the top of the
        // list.
        if (!append) viewModel.currentPage = 1
        // The captured append flag chooses between addData and setList. completeLoadMore then uses
        // currentPage and pages to decide whether more pages remain.
        viewModel.loadFocusRecords().observe(this, {
            //添加数据到集合中
            if (append) foucadapter.addData(it) else foucadapter.setList(it)

            //判断是否还有可加载的数据
            binding.smartRefreshLayout.completeLoadMore(viewModel.currentPage, viewModel.pages, true)
        })
    }

    override fun getLayoutId(): Int = R.layout.activity_my_foucs

    override fun getVariableId(): Int = 7

    override fun getStatusBarColor(): Int = R.color.white

}
