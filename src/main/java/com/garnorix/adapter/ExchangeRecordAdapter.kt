/*
 * Shows redemption records. Each row is bound to ExchangeRecordBinding when its holder is created,
 * and convert sets the record and flushes it. After that, tv_time is overwritten with creationDate
 * formatted by DateUtils.
 */
package com.garnorix.adapter

import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.ExchangeRecordBinding
import app.util.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnorix.R
import com.garnorix.bean.ExchangeRecord

/**
 * 兑奖记录
 */
class ExchangeRecordAdapter : BaseQuickAdapter<ExchangeRecord, BaseViewHolder>(R.layout.ex_record_listitem) {

    override fun convert(holder: BaseViewHolder, item: ExchangeRecord) {
        val binding: ExchangeRecordBinding? = DataBindingUtil.getBinding(holder.itemView)
        binding?.apply {
            this.setExchangeRecord(item)
            this.executePendingBindings()
        }

        // formatMillis reads creationDate as epoch milliseconds and formats it with
        // dateTimePattern. It runs after the binding, so this text is what tv_time shows.
        val timeString = DateUtils.formatMillis(item.creationDate, DateUtils.dateTimePattern)
        val tv_time = holder.getView<TextView>(R.id.tv_time)
        tv_time.text = timeString
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Binds ExchangeRecordBinding once per holder, so getBinding in convert returns it instead
        // of null.
        DataBindingUtil.bind<ExchangeRecordBinding>(viewHolder.itemView)
    }
}
