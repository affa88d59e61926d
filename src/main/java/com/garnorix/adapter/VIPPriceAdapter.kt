/*
 * Binds one price row per bean.
 */
package com.garnorix.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnorix.R
import com.garnorix.bean.VIPPriceBean

/**
 * 会员价格: one row per price, the selected one on a tinted background.
 */
class VIPPriceAdapter : BaseQuickAdapter<VIPPriceBean, BaseViewHolder>(R.layout.item_vip_price) {

    override fun convert(holder: BaseViewHolder, item: VIPPriceBean) {
        // toPlainString writes every digit, so a value of 1E+2 shows as ¥100 rather than in
        // exponent form.
        holder.setText(R.id.tvPrice, "¥${item.discountPrice.toPlainString()}")
        holder.setText(R.id.tvRemark, item.remark)
        // Both branches set a background, so a recycled row drops the previous row's highlight.
        holder.itemView.setBackgroundResource(if (item.isSelected) R.color.C_E9F2FE else R.color.white)
    }
}
