/*
 * Shows a list of image URLs loaded by ImageLoader, filled from one comma-separated string through
 * setImagesFromText.
 */
package com.garnorix.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RImageView
import com.garnorix.R
import app.util.ImageLoader
import app.util2.Constants
import java.net.MalformedURLException
import java.net.URL

class ImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.image_list_item, ArrayList()) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val imageView = holder.getView<RImageView>(R.id.img)
        ImageLoader.loadImage(context = context, url = item, imageView = imageView)
    }

    fun setImagesFromText(images: String) {
        // Empty pieces from doubled or trailing commas are dropped; pieces are not trimmed, so
        // spaces stay in the path.
        var ttt = images.split(",").filter { it.isNotEmpty() }
        // Paths that are not full URLs get the image base URL
        ttt = ttt.map {
            try {
                // The URL constructor throws MalformedURLException for text with no known scheme,
                // so "a.jpg" becomes imageBaseUrl + "a.jpg", while text with a scheme is kept as
                // it is.
                URL(it)
                it
            } catch (e: MalformedURLException) {
                Constants.imageBaseUrl + it
            }
        }
        setList(ttt)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

}
