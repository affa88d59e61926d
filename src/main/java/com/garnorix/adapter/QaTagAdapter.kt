/*
 * Uses the same chip layout as the selectable tag list, but the colors are parsed from fixed hex
 * strings and the text is dictValue instead of dictLabel.
 */
package com.garnorix.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RTextView
import com.garnorix.R
import com.garnorix.bean.TagsRecord

class QaTagAdapter : BaseQuickAdapter<TagsRecord, BaseViewHolder>(R.layout.qa_tag_listitem, mutableListOf()) {
    override fun convert(holder: BaseViewHolder, item: TagsRecord) {
        val view = holder.getView<RTextView>(R.id.tv_tag)
        if (item.sele) {
            view.setTextColor(Color.parseColor("#2C7FFA"))
            val helper = view.helper
            // Parsed as #AARRGGBB, with the first two digits as alpha, so the background is a
            // translucent form of the text color.
            helper.setBackgroundColorNormal(Color.parseColor("#1A2C7FFA"))
        }
        else {
            view.setTextColor(Color.parseColor("#999999"))
            val helper = view.helper
            helper.setBackgroundColorNormal(Color.parseColor("#F5F5F5"))
        }
        view.text = item.dictValue
    }
}
