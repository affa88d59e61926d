/*
 * Draws text chips where only the row whose position equals selectedPosition gets the blue
 * highlight, and every other row stays grey.
 */
package com.garnorix.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RTextView
import com.garnorix.R

class RepTypeAdapter : BaseQuickAdapter<String,BaseViewHolder>(R.layout.s_f_listitem, ArrayList()) {

    /**
     * Starts at 0, so the first chip is highlighted before any choice.
     */
    @JvmField
    var selectedPosition=0
    override fun convert(holder: BaseViewHolder, item: String) {
        val  rtextView=holder.getView<RTextView>(R.id.rtv)
        if (selectedPosition == holder.layoutPosition) {
            rtextView.helper.setBackgroundColorNormal(ContextCompat.getColor(context,R.color.C_E9F2FE))
            rtextView.helper.setTextColorNormal(ContextCompat.getColor(context,R.color.C_2C7FFA))

        }else{
            rtextView.helper.setBackgroundColorNormal(ContextCompat.getColor(context,R.color.c_f5f5f5))
            rtextView.helper.setTextColorNormal(ContextCompat.getColor(context,R.color.C_999))

        }
        rtextView.text=item
    }

    /**
     * Only stores the index; the caller must notify the adapter for the old and new chips to be
     * redrawn.
     */
    public fun setSelectedPosition(position:Int){
        selectedPosition=position
    }
}
