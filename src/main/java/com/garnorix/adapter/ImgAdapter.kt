/*
 * Shows image thumbnails with Glide, each center-cropped and given rounded corners of 4 dp.
 */
package com.garnorix.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnorix.R
import app.util.DimensionUtils
import app.util2.Constants

class ImgAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_img, ArrayList()) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val iv = holder.getView<ImageView>(R.id.iv)

        // Any item starting with "http", which includes "https", is used as is; anything else is
        // prefixed with imageBaseUrl.
        val url = if (item.startsWith("http")) item
        else Constants.imageBaseUrl + item

        // Cropping runs before rounding, so the corners are cut from the final cropped shape.
        Glide.with(context).load(url).apply(
            RequestOptions().transform(
                CenterCrop(),
                RoundedCorners(DimensionUtils.dpToPx(4f))
            )
        ).into(iv)
    }

}
