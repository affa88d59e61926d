/*
 * Shows the user's fan records in a paged RecyclerView with pull-to-refresh. Tapping a row opens
 * PersonHomeActivity and passes that record's userId. The paging state, currentPage and pages,
 * lives on the view model. A refresh resets to page 1 and replaces the list. Loading more
 * increments the page and appends the results until currentPage reaches pages.
 */
package com.garnorix.ui.activity

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.util.RefreshLoadExt.completeLoadMore
import app.databinding.FansBinding
import app.inject.MyFansActivityBase
import app.widget.DividerBuilder
import com.garnorix.R
import com.garnorix.adapter.Foucadapter
import com.garnorix.viewmodels.activity.FansVM

class MyFansActivity : MyFansActivityBase<FansBinding, FansVM>() {

    /**
     * Must be assigned before initView runs, because it becomes the RecyclerView adapter there and
     * bindListeners registers its listeners on it.
     */
    lateinit var foucadapter: Foucadapter

    override fun createViewModel(): FansVM =
        ViewModelProvider(this)[FansVM::class.java]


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
            // The record is read from the adapter's current data at the tapped index.
            setOnItemClickListener { adapter, view, position ->
                val record = this.data[position]
                startActivity(Intent(this@MyFansActivity, PersonHomeActivity::class.java).apply {
                    putExtra("ID", record.userId)
                })
            }
            setOnItemChildClickListener { adapter, view, position ->
                // 子项点击不做处理
            }
        }

        binding.smartRefreshLayout.run {
            setOnRefreshListener { loadData() }
            setOnLoadMoreListener {
                // With currentPage 2 and pages 3, page 3 is fetched and appended. With 3 of 3, no
                // request is made and the footer shows that there is no more data.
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
        // A refresh or the first load restarts at page 1, so the list is fetched again from the
        // top.
        if (!append) viewModel.currentPage = 1
        // The append flag captured here decides whether the results are added or replace the list.
        // completeLoadMore then compares currentPage with pages to end the refresh or load-more
        // state.
        viewModel.loadFansRecords().observe(this, {
            //添加数据到集合中
            if (append) foucadapter.addData(it) else foucadapter.setList(it)

            //判断是否还有可加载的数据
            binding.smartRefreshLayout.completeLoadMore(viewModel.currentPage, viewModel.pages, true)
        })
    }

    override fun getLayoutId(): Int = R.layout.activity_my_fans

    override fun getVariableId(): Int = 7

    override fun getStatusBarColor(): Int = R.color.white
}
