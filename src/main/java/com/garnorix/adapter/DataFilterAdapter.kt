/*
 * Shows filter groups as labelled rows, each with a three-column staggered grid of tags. A tap
 * selects one tag within its own row only, then reports the row position and the tag's id through
 * the listener given to setListener.
 */
package com.garnorix.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.util.DimensionUtils
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.garnorix.R
import com.garnorix.bean.MaterialTagsRecord

/**
 * 数据筛选父类适配器
 */
class DataFilterAdapter : BaseQuickAdapter<MaterialTagsRecord, BaseViewHolder>(R.layout.item_data_filter, ArrayList()) {

    private var listener: ((parentPosition: Int, child: String) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: MaterialTagsRecord) {
        holder.setText(R.id.tvLabel, item.name)
        val rvTag = holder.getView<RecyclerView>(R.id.rvTag)
        // The layout manager, the spacing and the tag adapter are created once per holder because
        // recycled holders keep them. Rebinding only replaces the tag list.
        if (rvTag.layoutManager == null) {
            rvTag.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        }
        if (rvTag.itemDecorationCount == 0) {
            rvTag.addItemDecoration(GridSpacingItemDecoration(3, DimensionUtils.dpToPx(10f), false))
        }
        if (rvTag.adapter == null) {
            val filterTagAdapter = DataFilterTagAdapter()
            // Example: tapping the third tag in row 2 leaves only index 2 of that row selected and
            // calls listener(2, that tag's id). With no listener set, the selection still changes
            // but nothing is reported.
            filterTagAdapter.setOnItemClickListener { _, _, position ->
                filterTagAdapter.data.forEachIndexed { dataPosition, filterTag ->
                    filterTag.sele = position == dataPosition
                }
                filterTagAdapter.notifyDataSetChanged()
                listener?.invoke(holder.layoutPosition, filterTagAdapter.data[position].id)
            }
            filterTagAdapter.setList(item.list)
            rvTag.adapter = filterTagAdapter
        } else {
            (rvTag.adapter as DataFilterTagAdapter).setList(item.list)
        }
    }

    fun setListener(listener: ((parentPosition: Int, child: String) -> Unit)) {
        this.listener = listener
    }
}
