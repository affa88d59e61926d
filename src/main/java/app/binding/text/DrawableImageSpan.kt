package app.binding.text

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * ImageSpan that draws the given drawable (with its bounds already set) in the text.
 */
class DrawableImageSpan(drawable: Drawable) : ImageSpan(drawable)
