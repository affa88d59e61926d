/*
 * Binds one quoted product row in the chat: the product name, a single line joining brand, model
 * and specification, the company name, and the price formatted by PriceFormatter followed by a
 * slash and the unit.
 */
package com.garnorix.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnorix.R
import com.garnorix.bean.ChatGoodsInfoBean

import app.util2.PriceFormatter

class AIChatGoodsAdapter : BaseQuickAdapter<ChatGoodsInfoBean, BaseViewHolder>(R.layout.item_ai_chat_goods) {

    override fun convert(holder: BaseViewHolder, item: ChatGoodsInfoBean) {
        holder.setText(R.id.tvGoodsName, item.productName)
        holder.setText(
            R.id.tvSpecification,
            "品牌：${item.brandName} 丨 型号：${item.modelName} 规格：${item.specification}"
        )

        holder.setText(R.id.tvCompanyName, item.companyName)
        holder.setText(R.id.tvPrice, "¥${PriceFormatter.formatAmount(item.price)}/${item.unit}")
    }
}
