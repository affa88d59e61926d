/*
 * Renders the list of message categories, highlighting exactly one row and showing each row's
 * unread count as a badge. The highlighted row is the one whose layout position equals
 * selectedPosition, so the highlight follows the row's position rather than the item itself.
 */
package com.garnorix.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RLinearLayout
import com.garnorix.R
import com.garnorix.bean.MsgTypeBean
import java.util.ArrayList

/**
 * 消息类型适配器
 */
class MsgTypeAdapter : BaseQuickAdapter<MsgTypeBean, BaseViewHolder>(R.layout.msg_type_listitem, ArrayList()){
    /**
     * Defaults to 0, so the first row is highlighted until a caller changes it.
     */
    private var selectedPosition = 0

    /**
     * Only stores the index. Rows already on screen keep their old colours until the adapter
     * rebinds them, so callers must notify the adapter afterwards.
     */
    fun setSelectedPosition(position: Int){
        selectedPosition = position
    }

    override fun convert(holder: BaseViewHolder, item: MsgTypeBean) {
        val llRootView = holder.getView<RLinearLayout>(R.id.llRootView)
        val tvLabel = holder.getView<TextView>(R.id.tvLabel)
        val tvUnreadNum = holder.getView<TextView>(R.id.tvUnreadNum)
        if (selectedPosition == holder.layoutPosition){
            llRootView.helper.setBackgroundColorNormal(ContextCompat.getColor(context,R.color.C_1A2C7FFA))
            tvLabel.setTextColor(ContextCompat.getColor(context,R.color.C_2C7FFA))
        }else{
            llRootView.helper.setBackgroundColorNormal(ContextCompat.getColor(context,R.color.white))
            tvLabel.setTextColor(ContextCompat.getColor(context,R.color.C_999))
        }
        tvLabel.text = item.msgType
        // Counts above 99 are capped, so 150 shows "99+" while 99 shows "99".
        tvUnreadNum.text = if (item.unreadNum >99)"99+" else item.unreadNum.toString()
        // A count of zero or less hides the badge entirely.
        tvUnreadNum.visibility = if (item.unreadNum>0)View.VISIBLE else View.GONE
    }
}
