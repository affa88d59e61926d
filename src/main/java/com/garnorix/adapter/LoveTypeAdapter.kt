/*
 * Shows a row of string options. The item at selectedPosition gets the highlight background and
 * text colors, and every other item gets the plain pair.
 */
package com.garnorix.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RTextView
import com.garnorix.R

class LoveTypeAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.love_type_listitem, ArrayList()) {
    /**
     * Starts at 0, so the first item is highlighted. It is read only in convert, so after changing
     * it the caller must notify the adapter to repaint.
     */
    var selectedPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: String) {
        val pos = holder.layoutPosition
        val rtv = holder.getView<RTextView>(R.id.rtv)
        if (selectedPosition == pos) {
            rtv.getHelper().setBackgroundColorNormal(ContextCompat.getColor(context, R.color.C_E9F2FE))
            rtv.getHelper().setTextColorNormal(ContextCompat.getColor(context, R.color.C_2C7FFA))
        } else {
            rtv.getHelper().setBackgroundColorNormal(ContextCompat.getColor(context, R.color.c_f5f5f5))
            rtv.getHelper().setTextColorNormal(ContextCompat.getColor(context, R.color.C_999))
        }

        rtv.text = item
    }
}
