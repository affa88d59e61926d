/*
 * Glide target that shows a decoded bitmap in one of two views. Long images go to a zoomable
 * subsampling view and the rest go to the plain ImageView, while the optional callback hears when
 * loading starts, fails or finishes.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.target.ImageViewTarget
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

class LongImageTarget(
        private val callback: OnImageCompleteCallback?,
        private val longImageView: SubsamplingScaleImageView?,
        private val imageView: ImageView,
        target: ImageView
) : ImageViewTarget<Bitmap>(target) {
    override fun onLoadFailed(drawable: Drawable?) {
        super.onLoadFailed(drawable)
        callback?.onHideLoading()
    }
    override fun onLoadStarted(drawable: Drawable?) {
        super.onLoadStarted(drawable)
        callback?.onShowLoading()
    }
    override fun setResource(bitmap: Bitmap?) {
        // The loading indicator is hidden before the null check, so a null bitmap still ends the
        // loading state.
        callback?.onHideLoading()
        bitmap?.let {
            // Only one of the two views stays visible, chosen by the library's long-image test on
            // the bitmap's width and height.
            val eqLongImage = MediaUtils.isLongImg(bitmap.width, bitmap.height)

            longImageView?.visibility = if (eqLongImage) View.VISIBLE else View.GONE
            imageView.visibility = if (eqLongImage) View.GONE else View.VISIBLE
            if (eqLongImage) {
                // longImageView must be non-null whenever a long image can arrive, because this
                // branch dereferences it with !!.
                longImageView!!.setQuickScaleEnabled(true)
                longImageView.setZoomEnabled(true)
                longImageView.setDoubleTapZoomDuration(100)
                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER)
                // The view opens at scale 0, centre 0,0 and orientation 0, with quick-scale and
                // zoom already enabled above.
                longImageView.setImage(ImageSource.bitmap(bitmap), ImageViewState(0f, PointF(0f,0f), 0))
            }else{
                imageView.setImageBitmap(bitmap)
            }
        }

    }


}
