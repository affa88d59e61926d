/*
 * Lists addresses through a data-bound item layout, while the holder also fills the full-address
 * line and wires the edit icon. Taps on the select and delete views go to the owner's child-click
 * listener. The edit icon opens EditAddressActivity itself, passing the row's record with isEdit
 * set. The binding is created in onItemViewHolderCreated and only looked up in convert.
 */
package com.garnorix.adapter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnorix.R
import com.garnorix.bean.AddressRecord
import com.garnorix.ui.activity.EditAddressActivity

import app.databinding.AddressItemBinding

import com.jakewharton.rxbinding4.view.clicks

import java.util.concurrent.TimeUnit

class AddressAdapter : BaseQuickAdapter<AddressRecord, AddressAdapter.AddressVH>(R.layout.address_listitem, arrayListOf()) {

    init {
        addChildClickViewIds(R.id.se_img)
        addChildClickViewIds(R.id.tv_del)
    }

    inner class AddressVH(view: View): BaseViewHolder(view) {
        val addressText = view.findViewById<TextView>(R.id.tv_add)

        init {
            val addressIcon = view.findViewById<ImageView>(R.id.address_icon)
        }

        val editIcon = view.findViewById<ImageView>(R.id.edit_address)

        fun bindEditClick(){
            // throttleFirst drops further taps within one second of the first. The record is read
            // by layoutPosition at tap time, not captured at bind time.
            editIcon.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe { v ->
                val item = getItem(layoutPosition)
                context.startActivity(Intent(context, EditAddressActivity::class.java).apply {
                    putExtra("isEdit", true)
                    putExtra("AddressRecord", item)
                })
            }
        }

        fun bindAddress(bean: AddressRecord){
            // Joins province, city, area and street address, in that order, with single spaces.
            addressText.setText("${bean.province} ${bean.city} ${bean.area} ${bean.receiverAddres}")
        }
    }

    override fun convert(holder: AddressVH, item: AddressRecord) {
        val dataBindBinding = DataBindingUtil.getBinding<AddressItemBinding>(holder.itemView)
        if(dataBindBinding != null){
            dataBindBinding.setAddress(item)
            dataBindBinding.executePendingBindings()
        }

        holder.bindAddress(item)
        holder.bindEditClick()
    }

    override fun onItemViewHolderCreated(viewHolder: AddressVH, position: Int) {
        DataBindingUtil.bind<AddressItemBinding>(viewHolder.itemView)
    }
}
