/*
 * Shows each tag as a text chip whose text and background colors follow its sele flag. The colors
 * come from color resources, and dictLabel supplies the text.
 */
package com.garnorix.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RTextView
import com.garnorix.R
import com.garnorix.bean.TagsRecord

class QaSeleTagAdapter : BaseQuickAdapter<TagsRecord, BaseViewHolder>(R.layout.qa_tag_listitem, mutableListOf()) {
    override fun convert(holder: BaseViewHolder, item: TagsRecord) {
        val view = holder.getView<RTextView>(R.id.tv_tag)
        // Both branches set the text and background colors, so a recycled chip never keeps the
        // other state's colors.
        if (item.sele) {
            view.setTextColor(ContextCompat.getColor(context, R.color.C_2C7FFA))
            val helper = view.helper
            helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.C_E9F2FE))
        }
        else {
            view.setTextColor(ContextCompat.getColor(context, R.color.C_999))
            val helper = view.helper
            helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.c_f5f5f5))
        }
        view.text = item.dictLabel
    }
}
