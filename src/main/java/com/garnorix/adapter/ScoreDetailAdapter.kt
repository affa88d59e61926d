/*
 * Renders point records as list rows. A data binding is attached to each row view when its holder
 * is created. convert pushes the record into that binding and also sets the point and time text
 * views directly.
 */
package com.garnorix.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnorix.R
import com.garnorix.bean.PointRecord
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.util.DateUtils
import app.databinding.PointRecordBinding

class ScoreDetailAdapter :
    BaseQuickAdapter<PointRecord, BaseViewHolder>(R.layout.sc_detail_listitem, ArrayList()) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: PointRecord) {
        // Returns the binding attached in onItemViewHolderCreated; if it is null, only the direct
        // text settings below run.
        val binding = DataBindingUtil.getBinding<PointRecordBinding>(holder.itemView)
        if (binding != null) {
            binding.setPointRecord(item)
            // Applies the binding now, so the row is filled before it is drawn rather than on a
            // later frame.
            binding.executePendingBindings()
        }
        val tvPoint = holder.getView<TextView>(R.id.tv_point)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        // A type 1 record with points 20 shows "+20"; any other type shows the value with no
        // prefix added.
        if (item?.type == 1) {
            tvPoint.text = "+${item?.points}"
        } else {
            tvPoint.text = "${item?.points}"
        }
        tvTime.text = DateUtils.formatMillis(item.creationDate, DateUtils.dateTimePattern)
    }
}
