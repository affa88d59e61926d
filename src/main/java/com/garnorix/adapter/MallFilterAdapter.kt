/*
 * Shows filter options as text, coloring the option at selectedPosition with the highlight color
 * and the rest with another color.
 */
package com.garnorix.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RTextView
import com.garnorix.R

class MallFilterAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.mall_filter_listitem, ArrayList()) {
    /**
     * Defaults to the first option; a change shows on the next rebind.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: String) {
        val view: TextView = holder.getView<RTextView>(R.id.text)
        // Both branches set a color because a recycled view keeps the last color it was given.
        if (selectedPosition == holder.layoutPosition) {
            view.setTextColor(Color.parseColor("#2C7FFA"))
        } else {
            view.setTextColor(Color.parseColor("#696969"))
        }
        view.text = item
    }
}
