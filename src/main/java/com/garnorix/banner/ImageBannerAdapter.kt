/*
 * Each slide loads its URL string into the holder's ImageView with Glide. The requests follow the
 * lifecycle of the context passed in, and position and size are not used.
 */
package com.garnorix.banner

import android.content.Context
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/** The banner's slides: one image each, loaded from its URL. */
class ImageBannerAdapter(private val context: Context, images: MutableList<String>) : BannerImageAdapter<String>(images) {
    override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
        Glide.with(context).load(data).into(holder.imageView)
    }
}
