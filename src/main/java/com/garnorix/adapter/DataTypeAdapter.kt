/*
 * Renders TagsRecord entries as RTextView chips, with colours chosen by each item's sele flag and
 * text taken from dictValue. The selection state lives on the items themselves. Callers therefore
 * change sele and rebind the row to recolour a chip.
 */
package com.garnorix.adapter

import androidx.core.content.ContextCompat.getColor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RTextView
import com.garnorix.R
import com.garnorix.bean.TagsRecord

class DataTypeAdapter : BaseQuickAdapter<TagsRecord, BaseViewHolder>(R.layout.data_type_listitem) {
    override fun convert(holder: BaseViewHolder, item: TagsRecord) {
        var rtv = holder.getView<RTextView>(R.id.rtv)
        // Both branches set both background and text colour, so a recycled chip never shows the
        // previous tag's selection colours.
        if (item.sele) {
            rtv.helper.setBackgroundColorNormal(getColor(context, R.color.C_E9F2FE))
            rtv.helper.setTextColorNormal(getColor(context, R.color.C_2C7FFA))
        } else {
            rtv.helper.setBackgroundColorNormal(getColor(context, R.color.c_f5f5f5))
            rtv.helper.setTextColorNormal(getColor(context, R.color.C_999))
        }
        rtv.text = item.dictValue
    }

}
