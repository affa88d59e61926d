/*
 * Lists uploaded material records. Each row view is bound to MaterRecordBinding2 once, when its
 * holder is created. convert then pushes the item into that binding. The DVH holder also writes
 * creationDate into up_time directly.
 */
package com.garnorix.adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.MaterRecordBinding2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnorix.R
import com.garnorix.bean.MaterRecord

/**
 * 资料上传适配器
 */
class DataUpAdapter : BaseQuickAdapter<MaterRecord, DataUpAdapter.DVH>(R.layout.data_up_listitem) {

    override fun convert(holder: DVH, item: MaterRecord) {

        // This returns null if the view was never bound, in which case only the time text is set.
        val binding: MaterRecordBinding2? = DataBindingUtil.getBinding(holder.itemView)
        binding?.apply {
            setMaterRecord(item)
            // Applies the binding immediately instead of on the next frame, so a recycled row
            // shows the new item at once.
            executePendingBindings()
        }
        holder.bind(item)
    }

    override fun onItemViewHolderCreated(viewHolder: DVH, viewType: Int) {
        // Creating the binding here is what lets getBinding in convert find it later.
        DataBindingUtil.bind<MaterRecordBinding2>(viewHolder.itemView)
    }

    inner class DVH(view: View) : BaseViewHolder(view) {
        val timeView: TextView = view.findViewById(R.id.up_time)

        fun bind(bean: MaterRecord) {
            timeView.text = bean.creationDate
        }
    }
}
