/*
 * Binds each FoucsRecord row through FollowRecordBinding, which each holder creates once. It also
 * writes the record's creation time into tv_time as a date-time string.
 */
package com.garnorix.adapter

import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.FollowRecordBinding
import app.util.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnorix.R
import com.garnorix.bean.FoucsRecord

/**
 * 访客记录
 */
class VistorAdapter : BaseQuickAdapter<FoucsRecord, BaseViewHolder>(R.layout.vistor_listitem) {

    override fun convert(holder: BaseViewHolder, item: FoucsRecord) {
        // This is null when onItemViewHolderCreated did not bind this view, and the row then shows
        // only the time.
        val binding: FollowRecordBinding? = DataBindingUtil.getBinding(holder.itemView)
        binding?.apply {
            this.setFoucsRecord(item)
            this.executePendingBindings()
        }
        // Set after executePendingBindings, so this text wins even if the layout binds tv_time as
        // well.
        holder.getView<TextView>(R.id.tv_time).text = DateUtils.formatMillis(item.creationDate, DateUtils.dateTimePattern)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<FollowRecordBinding>(viewHolder.itemView)
    }
}
