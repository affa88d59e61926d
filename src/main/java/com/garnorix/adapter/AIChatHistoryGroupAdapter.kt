/*
 * Shows chat history grouped under a time heading, each group holding a nested list run by
 * AIChatHistoryAdapter. Child clicks on a nested row go to the ItemClickListener given at
 * construction, with the clicked view and that row's data. The owner tells content, edit and
 * delete apart by the view's id.
 */
package com.garnorix.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnorix.R
import com.garnorix.bean.AiChatHistoryGroupBean

import app.ui.adapter.ItemClickListener
import app.widget.SpaceItemDecoration

import app.util.DimensionUtils

class AIChatHistoryGroupAdapter(private val listener: ItemClickListener) :
    BaseQuickAdapter<AiChatHistoryGroupBean, BaseViewHolder>(R.layout.item_ai_chat_history_group) {

    override fun convert(holder: BaseViewHolder, item: AiChatHistoryGroupBean) {
        holder.setText(R.id.tvTime, item.time)
        val rv = holder.getView<RecyclerView>(R.id.rv)
        // Recycled holders keep their decoration, so it is added only when none exists; adding it
        // on every bind would stack the spacing.
        if (rv.itemDecorationCount == 0) {
            rv.addItemDecoration(
                SpaceItemDecoration(
                    1,
                    0,
                    DimensionUtils.dpToPx(1f)
                )
            )
        }
        // The inner adapter and its click listener are built once per holder, and later binds only
        // swap its list.
        if (rv.adapter == null) {
            val adapter = AIChatHistoryAdapter()
            adapter.setList(item.data)
            adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
                // The row is read from the inner adapter's current data, which later binds replace.
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    listener.onItemClick(view, (adapter as AIChatHistoryAdapter).data[position])
                }
            })
            rv.adapter = adapter
        } else {
            val adapter = rv.adapter as AIChatHistoryAdapter
            adapter.setList(item.data)
        }
    }
}
