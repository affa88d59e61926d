/*
 * Shows string options with one of them highlighted. convert compares each holder's layout
 * position with the stored selected index and gives that row one background and text color pair,
 * and every other row another pair.
 */
package com.garnorix.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RTextView
import com.garnorix.R
import androidx.core.content.ContextCompat

class SfAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.s_f_listitem,ArrayList()) {
    
    /**
     * Starts at 0, so the first row is highlighted until another index is set.
     */
    private var selectedPosition: Int = 0
    
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: String) {
        val view = holder.getView<RTextView>(R.id.rtv)
        
        if (selectedPosition == holder.layoutPosition) {
            view.helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.C_E9F2FE))
            view.helper.setTextColorNormal(ContextCompat.getColor(context, R.color.C_2C7FFA))
        } else {
            view.helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.c_f5f5f5))
            view.helper.setTextColorNormal(ContextCompat.getColor(context, R.color.C_999))
        }
        
        view.setText(item)
    }
    
    /**
     * Only stores the index, so the old and new rows keep their colors until convert runs for them
     * again.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }
}
