/*
 * Shows a four-item drop-down menu under an anchor view and reports the chosen item number to an
 * optional listener. Each tap forwards its number and then dismisses the window.
 */
package app.util2

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.widget.PopupWindowCompat
import app.util.DimensionUtils
import com.garnorix.R

object MenuPopup {

    fun showMenu(
        context: Context,
        anchor: View,
        num: String,
        listener: OnMenuItemSelectedListener?
    ) {
        // 1. 加载布局并设置数据
        val popupView = LayoutInflater.from(context).inflate(R.layout.pop_menu_find, null, false)
        // num is placed inside the label's parentheses as given.
        popupView.findViewById<TextView>(R.id.tv_d_num).text = "草稿箱($num)"

        // 2. 创建 PopupWindow
        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // 3. 设置点击事件
        popupView.findViewById<LinearLayout>(R.id.ll_first_item).setOnClickListener {
            // Items are numbered 1 to 4 from first to fourth; with a null listener, a tap only
            // dismisses the window.
            listener?.onItemSelected(1)
            popupWindow.dismiss()
        }

        popupView.findViewById<LinearLayout>(R.id.ll_second_item).setOnClickListener {
            listener?.onItemSelected(2)
            popupWindow.dismiss()
        }

        popupView.findViewById<LinearLayout>(R.id.ll_third_item).setOnClickListener {
            listener?.onItemSelected(3)
            popupWindow.dismiss()
        }

        popupView.findViewById<LinearLayout>(R.id.ll_fourth_item).setOnClickListener {
            listener?.onItemSelected(4)
            popupWindow.dismiss()
        }
        // 4. 配置 PopupWindow
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true

        // 5. 显示 PopupWindow
        PopupWindowCompat.showAsDropDown( popupWindow,
            anchor,
            DimensionUtils.dpToPx(7f),
            5,
            Gravity.END
        )
    }
}
