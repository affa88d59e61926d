/*
 * Lists invite records as rows showing a 1-based rank, the name with its certification label, a
 * masked phone number, and the invite date and time on two lines. Each InvRecordVH caches its
 * TextViews, and convert hands the bean to bind.
 */
package com.garnorix.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnorix.R
import com.garnorix.bean.InvRecord
import app.util.DateUtils
import app.util.HtmlUtils

class InvRecordAdapter : BaseQuickAdapter<InvRecord, InvRecordAdapter.InvRecordVH>(R.layout.inv_record_listitem, ArrayList()) {

    inner class InvRecordVH(view: View) : BaseViewHolder(view) {
        val numView = view.findViewById<TextView>(R.id.num)
        val nameView = view.findViewById<TextView>(R.id.name)
        val telView = view.findViewById<TextView>(R.id.tel)
        val timeView = view.findViewById<TextView>(R.id.time)

        init {
            view.findViewById<TextView>(R.id.recordText)
        }

        @SuppressLint("SetTextI18n")
        fun bind(bean: InvRecord) {
            numView.text = (layoutPosition + 1).toString()
            // Expert certification wins when both flags are 1; if neither flag is set, a dash
            // appears under the name.
            if (bean.expertsCer == 1) {
                nameView.text = bean.name + "\n专家认证"
            } else if (bean.personalCer == 1) {
                nameView.text = bean.name + "\n个人认证"
            } else {
                nameView.text = bean.name + "\n-"
            }

            telView.text = HtmlUtils.maskPhone(bean.mobile?:"11111111111")

           // The formatted text must contain a space between date and time, or time[1] is out of
           // range.
           val  time = DateUtils.formatMillis(bean.inviteDate, DateUtils.dateTimePattern).split(" ")
            timeView.text = "${time[0]}\n${time[1]}"
        }
    }

    override fun convert(holder: InvRecordVH, item: InvRecord) {
        holder.bind(item)
    }
}
