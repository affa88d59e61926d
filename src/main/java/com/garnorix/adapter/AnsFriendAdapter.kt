/*
 * Lists user records through a data-bound item layout, and reports taps on the tv_inv and
 * tv_cancel views to the owner's child-click listener.
 */
package com.garnorix.adapter

import android.view.View

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnorix.R
import com.garnorix.bean.UserRecord

import app.databinding.UserRecordItemBinding

class AnsFriendAdapter : BaseQuickAdapter<UserRecord, AnsFriendAdapter.AnsVH>(R.layout.ans_friend_listitem, arrayListOf()) {

    init {
        addChildClickViewIds(R.id.tv_inv)
        addChildClickViewIds(R.id.tv_cancel)
    }

    inner class AnsVH(view: View): BaseViewHolder(view)

    override fun convert(holder: AnsVH, item: UserRecord) {
        val dataBindBinding = DataBindingUtil.getBinding<UserRecordItemBinding>(holder.itemView)
        /**
         * executePendingBindings applies the new record right away instead of on the next frame,
         * so a recycled row does not briefly show the previous record.
         */
        if(dataBindBinding != null){
            dataBindBinding.setUserRecord(item)
            dataBindBinding.executePendingBindings()
        }
    }

    /**
     * Attaches the binding once per holder, and convert relies on finding it here.
     */
    override fun onItemViewHolderCreated(viewHolder: AnsVH, position: Int) {
        DataBindingUtil.bind<UserRecordItemBinding>(viewHolder.itemView)
    }

}
