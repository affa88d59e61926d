/*
 * Lists records as one numbered line each.
 */
package com.garnorix.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnorix.R
import com.garnorix.bean.QaRecord

class RecoContentAdapter : BaseQuickAdapter<QaRecord, BaseViewHolder>(R.layout.reco_content_listitem, mutableListOf()) {
    override fun convert(holder: BaseViewHolder, item: QaRecord) {
        // The number is layoutPosition plus one, so the first row reads "1 " and its title;
        // layoutPosition also counts any header rows.
        holder.setText(R.id.content, "${holder.layoutPosition + 1} ${item.title}")
    }
}
