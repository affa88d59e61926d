/*
 * Lists String items in the fans_listitem layout, attaches a data binding to each row view when
 * its holder is created, and reports taps on tv_fouc as child clicks.
 */
package com.garnorix.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.AvatarBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnorix.R
import androidx.databinding.DataBindingUtil

class Fansadapter : BaseQuickAdapter<String, Fansadapter.DVH>(R.layout.fans_listitem, ArrayList()) {

    init {
        addChildClickViewIds(R.id.tv_fouc)
    }

    override fun convert(holder: DVH, item: String) {
        val binding = DataBindingUtil.getBinding<AvatarBinding>(holder.itemView)
    }

    override fun onItemViewHolderCreated(viewHolder: DVH, viewType: Int) {
        // Without this bind, getBinding in convert finds no binding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    inner class DVH(view: View) : BaseViewHolder(view) {
    }
}
