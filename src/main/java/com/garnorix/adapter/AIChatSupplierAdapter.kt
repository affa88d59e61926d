/*
 * Binds one supplier row: the company name, the contact person and phone on one line, the unified
 * social credit code, and the main categories.
 */
package com.garnorix.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnorix.R
import com.garnorix.bean.ChatSupplierInfoBean

class AIChatSupplierAdapter : BaseQuickAdapter<ChatSupplierInfoBean, BaseViewHolder>(R.layout.item_ai_chat_supplier) {

    override fun convert(holder: BaseViewHolder, item: ChatSupplierInfoBean) {
        holder.setText(R.id.tvCompanyName, item.teCompanyName)
        holder.setText(R.id.tvContactMember, "联系人：${item.linkmanName} 丨 电话：${item.phone}")
        holder.setText(R.id.tvCode, "社会统一信用代码：${item.creditCode}")
        holder.setText(R.id.tvCategory, "主营类目：${item.classifyNames}")
        // The category line is hidden when classifyNames is null or empty, so its label never
        // shows without a value.
        holder.setGone(R.id.tvCategory, TextUtils.isEmpty(item.classifyNames))

    }
}
