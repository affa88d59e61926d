/*
 * Renders BeGood tags as RTextView chips whose colors follow each item's sele flag; the adapter
 * itself never changes that flag.
 */
package com.garnorix.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RTextView
import com.garnorix.R
import com.garnorix.bean.local.BeGood
import androidx.core.content.ContextCompat

class GoodSeleTagAdapter : BaseQuickAdapter<BeGood, BaseViewHolder>(R.layout.qa_tag_listitem, ArrayList()) {

    override fun convert(holder: BaseViewHolder, item: BeGood) {
        val view = holder.getView<RTextView>(R.id.tv_tag)
        view.text = item.goodText
        // Both branches set the text and background colors, so a recycled chip never keeps the
        // other state's colors.
        if (item.sele) {
            view.setTextColor(ContextCompat.getColor(context, R.color.C_2C7FFA))
            val helper = view.helper
            helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.C_E9F2FE))
        } else {
            view.setTextColor(ContextCompat.getColor(context, R.color.C_999))
            val helper = view.helper
            helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.c_f5f5f5))
        }
    }
}
