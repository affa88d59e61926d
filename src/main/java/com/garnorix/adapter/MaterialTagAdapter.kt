/*
 * Shows tags as text chips whose background and text colors follow each record's sele flag, which
 * MaterialChildTagAdapter sets on click. Both branches set both colors, because a recycled view
 * would otherwise keep the previous tag's look.
 */
package com.garnorix.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RTextView
import com.garnorix.R
import com.garnorix.bean.MaterialTagsRecord

class MaterialTagAdapter : BaseQuickAdapter<MaterialTagsRecord, BaseViewHolder>(
    R.layout.data_type_listitem, ArrayList()
) {

    override fun convert(holder: BaseViewHolder, item: MaterialTagsRecord) {
        val view = holder.getView<RTextView>(R.id.rtv).apply {
            text = item.name
        }

        // Selected tags get the C_E9F2FE background with C_2C7FFA text; others get c_f5f5f5 with
        // C_999.
        if (item.sele) {
            view.getHelper().setBackgroundColorNormal(ContextCompat.getColor(context, R.color.C_E9F2FE))
            view.getHelper().setTextColorNormal(ContextCompat.getColor(context, R.color.C_2C7FFA))
        } else {
            view.getHelper().setBackgroundColorNormal(ContextCompat.getColor(context, R.color.c_f5f5f5))
            view.getHelper().setTextColorNormal(ContextCompat.getColor(context, R.color.C_999))
        }
    }

}
