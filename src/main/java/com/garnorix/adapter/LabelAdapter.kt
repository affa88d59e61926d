/*
 * Shows each string of the list as plain text in the tvLabel view of item_label.
 */
package com.garnorix.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnorix.R

class LabelAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_label, ArrayList()) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvLabel, item)
    }

}
