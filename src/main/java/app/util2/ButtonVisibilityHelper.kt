/*
 * Sets row controls by list position: the title shows only on the first row, add shows on the last
 * row, and delete shows on the last row only when there are several rows. With 3 rows, row 2 shows
 * add and delete; with 1 row, add shows but delete does not.
 */
package app.util2

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

object ButtonVisibilityHelper {

    fun updateButtons(
        position: Int,
        totalHotels: Int,
        ll_tit: LinearLayout,
        tv_add: TextView,
        tv_del: TextView
    ) {
        // 设置 ll_tit 的可见性
        ll_tit.visibility = if (position == 0) View.VISIBLE else View.GONE

        // 设置 tv_add 的可见性
        tv_add.visibility = if (totalHotels == 1 || position == totalHotels - 1) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // 设置 tv_del 的可见性
        tv_del.visibility = if (totalHotels > 1 && position == totalHotels - 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
