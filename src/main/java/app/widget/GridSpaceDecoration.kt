/*
 * Turns two dimension resources into pixel gaps between grid cells and paints those gaps in one
 * colour. getItemOffsets gives each cell its share of the column gap and a top gap from the second
 * row on. onDraw then colours whatever the insets add around each child.
 */
package app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a grid list: [itemSpace] (a dimen resource) between the columns, [lineSpace] (a dimen
 * resource) between the rows, the gaps filled with the colour resource [decorationColorRes].
 */
class GridSpaceDecoration(
    context: Context,
    itemSpace: Int,
    lineSpace: Int,
    decorationColorRes: Int
) : RecyclerView.ItemDecoration() {
    private val itemSpacePx = context.resources.getDimensionPixelSize(itemSpace)
    private val lineSpacePx = context.resources.getDimensionPixelSize(lineSpace)
    private val paint = Paint().apply { color = ContextCompat.getColor(context, decorationColorRes) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Any layout manager other than GridLayoutManager is treated as one column.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // The column comes from the position alone, so it matches the layout only when every item
        // fills one span.
        val column = position % spanCount
        // Each item gives up the same width, so the columns stay equal.
        outRect.left = column * itemSpacePx / spanCount
        // With 3 spans and 30 px, column 0 gets left 0 and right 20, column 1 gets 10 and 10, and
        // column 2 gets 20 and 0, so each neighbouring pair adds to 30.
        outRect.right = itemSpacePx - (column + 1) * itemSpacePx / spanCount
        // Positions below spanCount form the first row and get no top gap.
        if (position >= spanCount) outRect.top = lineSpacePx
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val r = Rect()
            // The bounds include the child's layout margins as well as the insets, so margins are
            // painted too.
            parent.getDecoratedBoundsWithMargins(child, r)
            // The decorated bounds less the child itself are its share of the gaps.
            c.save()
            c.clipOutRect(child.left, child.top, child.right, child.bottom)
            c.drawRect(r, paint)
            // restore drops the clip so it doesn't carry into the next child's drawing.
            c.restore()
        }
    }
}
