/*
 * Shows each classification as a titled row whose nested list holds its child categories. Tapping
 * a child clears the sele flag on every child of every row and marks the tapped one. It then opens
 * DataClassifyChildActivity with the row's id, the child's id and name, and the child's own list
 * as tagData.
 */
package com.garnorix.adapter

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.util.DimensionUtils
import com.garnorix.R
import com.garnorix.bean.MaterialTagsRecord
import com.garnorix.ui.activity.DataClassifyChildActivity
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration

/**
 * 资料分类适配器
 */
class DataClassifyAdapter : BaseQuickAdapter<MaterialTagsRecord, BaseViewHolder>(R.layout.item_data_classify) {
    override fun convert(holder: BaseViewHolder, item: MaterialTagsRecord) {
        holder.setText(R.id.tvTitle, item.name)
        val rv = holder.getView<RecyclerView>(R.id.rv)
        // Holders are recycled together with their nested list, so the spacer decoration and the
        // child adapter are created only on first bind. Later binds just swap in the new child
        // list.
        if (rv.itemDecorationCount == 0) {
            val listDivider = VerticalDividerItemDecoration.Builder(context)
            listDivider.size(DimensionUtils.dpToPx(15f))
            listDivider.margin(0)
            listDivider.colorResId(R.color.trans)
            listDivider.let { rv.addItemDecoration(it.build()) }
        }
        if (rv.adapter == null) {
            val childAdapter = DataClassifyChildAdapter()
            childAdapter.setOnItemClickListener { _, _, p ->
                val materialType = data[holder.layoutPosition].id
                data.forEach { materialClassifyRecord ->
                    materialClassifyRecord.list?.forEach {
                        it.sele = false
                    }
                }
                // Rebinding the parent rows calls setList on each child adapter, which pushes the
                // cleared flags into every visible child list.
                notifyDataSetChanged()
                var selePosatData = ""
                var seleAttrId = ""
                val tag = ArrayList<MaterialTagsRecord>()
                // Example: tapping the second child gives p = 1, so only index 1 ends up selected
                // and supplies the id, the name and the tags.
                childAdapter.data.forEachIndexed { dataPos, materialClassifyRecord ->
                    materialClassifyRecord.sele = p == dataPos
                    if (materialClassifyRecord.sele) {
                        selePosatData = materialClassifyRecord.id
                        seleAttrId = materialClassifyRecord.name
                        materialClassifyRecord.list?.let { tag.addAll(it) }
                    }
                }
                childAdapter.notifyDataSetChanged()
                context.startActivity(
                        Intent(context, DataClassifyChildActivity::class.java)
                                .putExtra("materialType", materialType)
                                .putExtra("materialAttr", selePosatData)
                                .putExtra("title", seleAttrId)
                                .putExtra("tagData", tag)
                )
            }
            childAdapter.setList(item.list)
            rv.adapter = childAdapter
        } else {
            (rv.adapter as DataClassifyChildAdapter).setList(item.list)
        }
    }
}
