/*
 * Shows report reasons as rows with a name and a radio-style icon. The icon state comes only from
 * each ReportType's sele flag, so whoever updates the list decides which rows are selected.
 */
package com.garnorix.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnorix.R
import com.garnorix.bean.local.ReportType

class ReportAdapter() : BaseQuickAdapter<ReportType, BaseViewHolder>(R.layout.report_listitem, ArrayList()) {

    override fun convert(holder: BaseViewHolder, item: ReportType) {
        val textView =holder.getView<TextView>(R.id.tit)
        val imageView =holder.getView<ImageView>(R.id.img)
        textView.text=item.name
        if (item.sele) imageView.setImageResource(R.drawable.ic_rb_select) else imageView.setImageResource(R.drawable.ic_rb_normal)
    }
}
