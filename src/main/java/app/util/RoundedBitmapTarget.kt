/*
 * Glide bitmap target that wraps each loaded bitmap in a drawable with 8-pixel rounded corners and
 * sets it on the given imageView rather than on the target view.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.request.target.BitmapImageViewTarget

class RoundedBitmapTarget(private val context: Context, private val imageView: ImageView,target: ImageView) : BitmapImageViewTarget(target) {
    override fun setResource(bitmap: Bitmap?) {
        val drawable: RoundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.resources, bitmap)
        drawable.setCornerRadius(8F)
        imageView.setImageDrawable(drawable)
    }
}
