/*
 * Shows message records through data binding. Each row's binding is created once when its holder
 * is made, then looked up and refilled with the record on every bind.
 */
package com.garnorix.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnorix.R
import com.garnorix.bean.MsgRecord
import app.databinding.MessageBinding
import java.util.ArrayList

/**
 * 我的消息适配器
 */
class MyMsgAdapter : BaseQuickAdapter<MsgRecord, MyMsgAdapter.MsgVH>(R.layout.my_msg_listitem, ArrayList()){

    init {
        // Taps on the view with id right go to the adapter's child-click listener instead of the
        // row click.
        addChildClickViewIds(R.id.right)
    }


    inner class MsgVH(view: View) : BaseViewHolder(view){
        fun refresh(){

        }
    }

    override fun convert(holder: MsgVH, item: MsgRecord) {
        (DataBindingUtil.getBinding<MessageBinding>(holder.itemView))?.apply {
            setMsgRecord(item)
            // Applies the values at once, so a reused row never briefly shows the previous record.
            executePendingBindings()
        }
        holder.refresh()
    }

    override fun onItemViewHolderCreated(viewHolder: MsgVH, viewType: Int) {
        // Attaches the binding to the row view. convert finds it through getBinding and skips the
        // binding step if it is absent.
        DataBindingUtil.bind<MessageBinding>(viewHolder.itemView)
    }
}
