/*
 * Clips the canvas to a circle inside the padding before the image draws, so only that circle
 * shows.
 */
package com.garnorix.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that shows its picture cropped to the largest circle that fits in it.
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val circle = Path()

    init {
        // Runs after the superclass has read the attributes, so it replaces any scaleType given in
        // XML.
        scaleType = ScaleType.CENTER_CROP
    }

    override fun onDraw(canvas: Canvas) {
        val w = width - paddingLeft - paddingRight
        val h = height - paddingTop - paddingBottom
        circle.reset()
        // Example: a 100 by 80 view with padding 10 gives an 80 by 60 area, a radius of 30 and a
        // centre at (50, 40).
        val r = minOf(w, h) / 2f
        circle.addCircle(paddingLeft + w / 2f, paddingTop + h / 2f, r, Path.Direction.CW)
        // save and restore limit the clip to the image's own drawing.
        canvas.save()
        canvas.clipPath(circle)
        super.onDraw(canvas)
        canvas.restore()
    }
}
