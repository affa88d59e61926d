/*
 * Passes each File item straight to Glide, which loads it into the row's ImageView without any
 * size or transform options.
 */
package com.garnorix.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnorix.R
import com.bumptech.glide.Glide
import java.io.File

/**
 * 系统相册适配器
 */
class SystemPhotoAdapter(data: MutableList<File>) :
    BaseQuickAdapter<File, BaseViewHolder>(R.layout.item_system_photo, data) {

    override fun convert(holder: BaseViewHolder, item: File) {
        val iv = holder.getView<ImageView>(R.id.iv)
        Glide.with(context).load(item).into(iv)
    }
}
