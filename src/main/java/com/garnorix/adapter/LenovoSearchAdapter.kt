/*
 * Shows search suggestions, coloring the first case-sensitive match of keyword in each title with
 * one shared ForegroundColorSpan.
 */
package com.garnorix.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnorix.R
import com.garnorix.bean.LenRecord

class LenovoSearchAdapter : BaseQuickAdapter<LenRecord, BaseViewHolder>(R.layout.lenovo_search_listitem) {

    var keyword: String = ""

    val highlightSpan = ForegroundColorSpan(Color.parseColor("#2C7FFA"))

    override fun convert(holder: BaseViewHolder, item: LenRecord) {
        val tv = holder.getView<TextView>(R.id.len_tv)

        val spannable = SpannableString(item.title)
        val startIdx = item.title.indexOf(keyword)
        if (startIdx != -1) {
            // For title "abcde" and keyword "cd", startIdx is 2 and the span covers indices 2 to 4
            // exclusive, which is "cd". An empty keyword matches at 0 and colors nothing.
            val range = startIdx..(startIdx + keyword.length)
            spannable.setSpan(highlightSpan, range.first, range.last, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        tv.text = spannable
    }
}
