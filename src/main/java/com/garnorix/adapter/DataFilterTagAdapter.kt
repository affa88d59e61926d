/*
 * Colours each filter tag by its sele flag: blue text on a tinted background when selected, grey
 * otherwise. It also shows the tag name.
 */
package com.garnorix.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RTextView
import com.garnorix.R
import com.garnorix.bean.MaterialTagsRecord

/**
 * 数据筛选子类适配器
 */
class DataFilterTagAdapter : BaseQuickAdapter<MaterialTagsRecord, BaseViewHolder>(R.layout.item_filter_tag, ArrayList()) {
    override fun convert(holder: BaseViewHolder, item: MaterialTagsRecord) {
        val tvTag = holder.getView<RTextView>(R.id.tvTag)
        if (item.sele) {
            tvTag.setTextColor(Color.parseColor("#2C7FFA"))
            // The eight-digit string is parsed as ARGB, so this background is the text blue with a
            // leading alpha byte.
            tvTag.helper.setBackgroundColorNormal(Color.parseColor("#1A2C7FFA"))
        } else {
            tvTag.setTextColor(Color.parseColor("#999999"))
            tvTag.helper.setBackgroundColorNormal(Color.parseColor("#F5F5F5"))
        }
        tvTag.text = item.name
    }
}
