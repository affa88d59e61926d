/*
 * Draws the Q&A filter tags, colouring each one by its own sele flag.
 */
package com.garnorix.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RTextView
import com.garnorix.R
import com.garnorix.bean.TagsRecord
import java.util.ArrayList

/**
 * 问答筛选标签适配器
 */
class QAFilterTagAdapter : BaseQuickAdapter<TagsRecord, BaseViewHolder>(R.layout.item_filter_tag, ArrayList()){
    override fun convert(holder: BaseViewHolder, item: TagsRecord) {
        val tvTag = holder.getView<RTextView>(R.id.tvTag)
        // Selection is stored on the item, so toggling a tag means changing sele and rebinding
        // that row. Both branches set the colours so a reused view never keeps the other state.
        if (item.sele){
            tvTag.setTextColor(Color.parseColor("#2C7FFA"))
            tvTag.helper.setBackgroundColorNormal(Color.parseColor("#1A2C7FFA"))
        }else{
            tvTag.setTextColor(Color.parseColor("#999999"))
            tvTag.helper.setBackgroundColorNormal(Color.parseColor("#F5F5F5"))
        }
        tvTag.text = item.dictValue
    }
}
