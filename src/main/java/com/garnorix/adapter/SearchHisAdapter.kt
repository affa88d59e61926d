/*
 * Fills each row with one string item, set as the text of its rTextView.
 */
package com.garnorix.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnorix.R

class SearchHisAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.search_his_listitem) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.rTextView, item)
    }
}
