/*
 * Lists chat records page by page and regroups everything loaded by day each time a page arrives.
 * loadHistory drives every reload. Initial data, pull to refresh, delete and rename all restart
 * from page 1, while load more adds the next page. A tap on a row deletes it, renames it or opens
 * AIChatActivity with its id.
 */
package com.garnorix.ui.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ImageRefreshListBinding
import app.dialog.EditTextDialog
import app.inject.AIChatHistoryActivityBase
import app.ui.adapter.ItemClickListener
import app.util.DateUtils
import app.util.RefreshLoadExt.completeLoadMore
import com.garnorix.R
import com.garnorix.adapter.AIChatHistoryGroupAdapter
import com.garnorix.bean.AiChatHistoryDataBean
import com.garnorix.bean.AiChatHistoryGroupBean
import com.garnorix.viewmodels.activity.AIChatVM

/**
 * 问答记录: the saved chat sessions grouped by day; a tap reopens the session in AIChatActivity.
 */
class AIChatHistoryActivity : AIChatHistoryActivityBase<ImageRefreshListBinding, AIChatVM>() {

    /**
     * Holds every record loaded since the last reset, across all pages, so the grouping sees all
     * of them.
     */
    private val records = ArrayList<AiChatHistoryDataBean>()

    private val groupAdapter = AIChatHistoryGroupAdapter(object : ItemClickListener {
        override fun onItemClick(view: View, item: AiChatHistoryDataBean) {
            when (view.id) {
                // The activity is named as the lifecycle owner because a bare this would be the
                // listener object.
                R.id.tvDelete -> viewModel.deleteSession(item.id).observe(this@AIChatHistoryActivity) { loadHistory() }
                R.id.tvEdit -> showRename(item)
                else -> startActivity(Intent(this@AIChatHistoryActivity, AIChatActivity::class.java).putExtra("sessionId", item.id))
            }
        }
    })

    override fun getLayoutId(): Int = R.layout.activity_ai_chat_history

    /**
     * 7 is BR.viewModel.
     */
    override fun getVariableId(): Int = 7

    override fun getStatusBarColor(): Int = R.color.white

    override fun createViewModel(): AIChatVM = ViewModelProvider(this).get(AIChatVM::class.java)

    override fun initView() {
        binding.emptyImage.setOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = groupAdapter
    }

    override fun initData() {
        super.initData()
        loadHistory()
    }

    override fun bindListeners() {
        super.bindListeners()
        binding.refreshLayout.setOnRefreshListener { loadHistory() }
        binding.refreshLayout.setOnLoadMoreListener {
            // For example, on page 2 of 3 this fetches page 3, and on page 3 it stops with no more
            // data.
            if (viewModel.currentPage < viewModel.pages) {
                viewModel.currentPage++
                loadHistory(true)
            } else {
                it.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun loadHistory(append: Boolean = false) {
        // Reset before the request so that the view model fetches page 1.
        if (!append) viewModel.currentPage = 1
        viewModel.loadChatHistory().observe(this) {
            // Cleared only once the new page is in, so the old list stays on screen while it
            // loads.
            if (!append) records.clear()
            records.addAll(it)
            // All records are regrouped, so a day split over two pages ends up in one group.
            // groupBy keeps the order in which days first appear.
            groupAdapter.setList(records.groupBy { record -> DateUtils.formatMillis(record.createTime, "yyyy-MM-dd") }
                .map { (day, list) -> AiChatHistoryGroupBean(day, list) })
            binding.refreshLayout.completeLoadMore(viewModel.currentPage, viewModel.pages)
        }
    }

    private fun showRename(item: AiChatHistoryDataBean) {
        EditTextDialog(item.sessionName, "修改名称").apply {
            setPositiveListener(object : EditTextDialog.PositiveListener {
                override fun onPositiveClick(text: String) {
                    // Reloads from page 1 after the rename so the new name shows.
                    viewModel.renameSession(item.id, text).observe(this@AIChatHistoryActivity) { loadHistory() }
                }
            })
        }.show(supportFragmentManager, "")
    }
}
