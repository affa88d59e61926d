/*
 * Collects size, margin and colour through chained setters. build then copies them into a private
 * ItemDecoration that reserves space under each row and paints it, so setters called after build
 * don't change a divider already built.
 */
package app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Builds a divider for a vertical list: a line of [size] pixels in a colour resource below each
 * item but the last, inset by [margin] at both ends.
 */
class DividerBuilder(private val context: Context) {
    private var size = 1
    private var margin = 0
    /**
     * 0 is a fully transparent colour, so without colorResId the space is reserved but nothing
     * shows.
     */
    private var color = 0

    fun size(size: Int) = apply { this.size = size }

    fun margin(margin: Int) = apply { this.margin = margin }

    /**
     * The resource is resolved now, against the context given to the builder.
     */
    fun colorResId(@ColorRes colorRes: Int) = apply { color = ContextCompat.getColor(context, colorRes) }

    fun build(): RecyclerView.ItemDecoration = Divider(size, margin, color)

    private class Divider(val size: Int, val margin: Int, color: Int) : RecyclerView.ItemDecoration() {
        private val paint = Paint().apply { this.color = color }

        // Compares the adapter position with itemCount - 1; with 5 items, position 4 is last. With
        // no adapter the target is -1.
        private fun isLast(parent: RecyclerView, view: View): Boolean =
            parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.set(0, 0, 0, if (isLast(parent, view)) 0 else size)
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                if (isLast(parent, child)) continue
                // Fills the offset that getItemOffsets left under the child. For example, a child
                // spanning 0 to 1080 with margin 32 gets a line from 32 to 1048.
                c.drawRect((child.left + margin).toFloat(), child.bottom.toFloat(),
                    (child.right - margin).toFloat(), (child.bottom + size).toFloat(), paint)
            }
        }
    }
}
