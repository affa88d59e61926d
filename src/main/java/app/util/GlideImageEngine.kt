/*
 * Implements the picture picker's ImageEngine with Glide and chooses a request per view: GIF
 * decoding, small rounded folder covers, square grid thumbnails, and full images shown in either a
 * plain or a long-image view. For folder covers and full images with a long-image view, the
 * decoded bitmap goes to RoundedBitmapTarget or LongImageTarget, which then fill the views.
 */
package app.util

import android.content.Context
import android.widget.ImageView
import com.garnorix.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

object GlideImageEngine : ImageEngine {
    
    // Loads the image as a GIF
    override fun loadAsGifImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).asGif().load(url)
                .into(imageView)
    }
    
    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // Folder covers are requested at 180 by 180 and scaled by 0.5, so about 90 pixels square
        // are decoded before centre cropping and rounding.
        Glide.with(context).asBitmap().load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(RequestOptions().placeholder(R.drawable.image_placeholder))
                .into(RoundedBitmapTarget(context, imageView, imageView))
    }


    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // Grid cells decode at 200 by 200, centre cropped, with the placeholder shown until
        // loaded.
        Glide.with(context).load(url)
                .override(200, 200)
                .centerCrop()
                .apply(RequestOptions().placeholder(R.drawable.image_placeholder))
                .into(imageView)
    }


    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // Delegates to ImageLoader.loadImage with the same arguments.
        ImageLoader.loadImage(context, url, imageView)
    }

    override fun loadImage(
        context: Context, url: String, imageView: ImageView,
        longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?) {
        // The same ImageView is passed as both the fallback view and the Glide target, so load
        // start, failure and short images all use that one view.
        Glide.with(context).asBitmap().load(url)
                .into(LongImageTarget(callback,longImageView, imageView,imageView))
    }

    override fun loadImage(
        context: Context, url: String, imageView: ImageView,
        longImageView: SubsamplingScaleImageView?) {
        // Intentionally left empty
    }
    
}
