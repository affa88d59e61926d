/*
 * Adds blank offsets around list items and draws nothing. Only RecyclerView.VERTICAL (1) selects
 * the list branch; every other orientation value takes the all-sides branch.
 */
package app.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Blank space around list items. [orientation] 1 (a vertical list): [space] below every item and
 * [firstSpace] above the first one; 0 (a grid): [space] on every side of each item.
 */
class SpaceItemDecoration(private val orientation: Int, private val firstSpace: Int, private val space: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == RecyclerView.VERTICAL) {
            val top = if (parent.getChildAdapterPosition(view) == 0) firstSpace else 0
            outRect.set(0, top, 0, space)
        } else {
            // Neighbours then sit 2 × space apart while the outer edges get space once, e.g. 32
            // and 16 for a space of 16.
            outRect.set(space, space, space, space)
        }
    }
}
