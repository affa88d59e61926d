/*
 * Renders each string as a tag chip and highlights exactly one row: the row whose layout position
 * equals selectPosition gets the light blue background and blue text, and every other row gets the
 * grey pair.
 */
package com.garnorix.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RTextView
import com.garnorix.R

/**
 * 标签适配器
 */
class DTypeAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.draft_f_listitem, ArrayList()) {

    //记录当前点击的位置
    var selectPosition = 0
    override fun convert(holder: BaseViewHolder, item: String) {
        val rtv = holder.getView<RTextView>(R.id.rtv)
        // Both branches set colours because holders are reused. Changing selectPosition redraws
        // nothing until the rows are bound again.
        if (selectPosition == holder.layoutPosition) {
            rtv.helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.C_E9F2FE))
            rtv.helper.setTextColorNormal(ContextCompat.getColor(context, R.color.C_2C7FFA))
        } else {
            rtv.helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.c_f5f5f5))
            rtv.helper.setTextColorNormal(ContextCompat.getColor(context, R.color.C_999))
        }
        rtv.text = item
    }
}
