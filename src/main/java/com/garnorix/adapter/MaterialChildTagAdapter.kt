/*
 * Shows tag groups, each row holding its name and a horizontal RecyclerView of that group's tags
 * drawn by a MaterialTagAdapter. The nested layout manager, divider and adapter are created once
 * per row view and reused on rebind, with only the tag list swapped. Tapping a tag marks only it
 * as selected in its group and reports the row position and tag id to the listener given to
 * setTagSelectedListener.
 */
package com.garnorix.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnorix.R
import com.garnorix.bean.MaterialTagsRecord
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration

class MaterialChildTagAdapter :
    BaseQuickAdapter<MaterialTagsRecord, BaseViewHolder>(R.layout.item_material_child_tag, ArrayList()) {

    private var onTagSelectedListener: ((position: Int, id: String) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: MaterialTagsRecord) {
        holder.setText(R.id.tvLabel, item.name)
        val rv = holder.getView<RecyclerView>(R.id.rvTag)

        if (rv.layoutManager == null) {
            rv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }

        // Without this check, each rebind of a recycled row would add another divider.
        if (rv.itemDecorationCount == 0) {
            rv.addItemDecoration(
                VerticalDividerItemDecoration.Builder(context).apply {
                    size(20)
                    colorResId(R.color.trans)
                }.build()
            )
        }

        if (rv.adapter == null) {
            val tagAdapter = MaterialTagAdapter().apply {
                setOnItemClickListener { _, _, it ->
                    data.forEachIndexed { index, materialTagsRecord ->
                        materialTagsRecord.sele = it == index
                    }
                    notifyDataSetChanged()

                    // holder is read when the tap happens, so layoutPosition gives the row's
                    // current position even after recycling.
                    onTagSelectedListener?.invoke(holder.layoutPosition, data[it].id)
                }
            }
            tagAdapter.setList(item.list)
            rv.adapter = tagAdapter
        } else {
            (rv.adapter as MaterialTagAdapter).setList(item.list)
        }

    }

    fun setTagSelectedListener(listener: (position: Int, id: String) -> Unit) {
        onTagSelectedListener = listener
    }

}
