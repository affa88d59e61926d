/*
 * Shows topics in item_topic through QaDetailBinding3. Each holder creates its binding once, and
 * convert then fills it.
 */
package com.garnorix.adapter

import androidx.databinding.DataBindingUtil
import app.databinding.QaDetailBinding3
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnorix.R
import com.garnorix.bean.QaRecord
import com.garnorix.bean.local.OptBean

/**
 * 话题列表适配器: binds each topic and the content type to the item_topic layout.
 */
class TopicAdapter : BaseQuickAdapter<QaRecord, BaseViewHolder>(R.layout.item_topic, mutableListOf()) {

    /**
     * One instance is bound into every row, so the type set through setContentType applies to all
     * of them.
     */
    private val optBean = OptBean()

    fun setContentType(type: Int) {
        optBean.optType = type
    }

    override fun convert(holder: BaseViewHolder, item: QaRecord) {
        DataBindingUtil.getBinding<QaDetailBinding3>(holder.itemView)?.apply {
            setQaRecord(item)
            setOptBean(optBean)
            // Applies the values now rather than on the next frame, so a recycled row never shows
            // the previous item.
            executePendingBindings()
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<QaDetailBinding3>(viewHolder.itemView)
    }
}
