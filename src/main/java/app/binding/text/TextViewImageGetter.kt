/*
 * Gives Html.fromHtml images that load asynchronously: an empty LevelListDrawable is returned at
 * once, and Glide fills it when the bitmap arrives.
 */
package app.binding.text

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Html.ImageGetter for a TextView: each image source is loaded with Glide, scaled down to the
 * view's width, and the text is set again when it arrives so the image takes its place.
 */
class TextViewImageGetter(private val textView: TextView) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        // The span keeps this same drawable, so filling it later changes what the text shows.
        val drawable = LevelListDrawable()
        if (source.isNullOrEmpty()) return drawable
        Glide.with(textView).asBitmap().load(source).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val maxWidth = textView.width - textView.paddingLeft - textView.paddingRight
                var width = resource.width
                var height = resource.height
                // Only wider images shrink, keeping their ratio: a maxWidth of 300 turns 600x400
                // into 300x200, while a view not yet measured gives a maxWidth of 0 or less and
                // the image keeps its full size.
                if (maxWidth in 1 until width) {
                    height = height * maxWidth / width
                    width = maxWidth
                }
                drawable.addLevel(1, 1, BitmapDrawable(textView.resources, resource))
                drawable.setBounds(0, 0, width, height)
                drawable.level = 1
                // Setting the text again lays it out with the new bounds.
                textView.text = textView.text
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
        return drawable
    }
}
