/*
 * Shows service cases as cards, each with a Glide-loaded cover image and the title and description
 * from its GZServiceBean.
 */
package com.garnorix.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnorix.R
import com.garnorix.bean.GZServiceBean
import com.bumptech.glide.Glide

class GZServiceAdapter :
    BaseQuickAdapter<GZServiceBean, BaseViewHolder>(R.layout.item_gz_service, ArrayList()) {
    override fun convert(holder: BaseViewHolder, item: GZServiceBean) {
        val ivCover = holder.getView<ImageView>(R.id.ivCover)
        Glide.with(context)
            .load(item.imageUrl)
            .error(R.drawable.point_mall_bg)
            .into(ivCover)
        holder.setText(R.id.tvTitle, item.serviceCaseName)
        holder.setText(R.id.tvDescribe, item.content)
    }
}
