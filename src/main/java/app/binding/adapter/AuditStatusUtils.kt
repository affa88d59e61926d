/*
 * Data-binding adapter that turns a record's audit-state flag into a status label and text color
 * on a TextView.
 */
package app.binding.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.garnorix.bean.MaterRecord

/**
 * 审核状态显示工具类
 * 统一处理各种审核状态的文本和颜色显示
 */
object AuditStatusUtils {
    
    /**
     * 设置审核状态文本和颜色
     * 根据不同的审核状态标志位显示对应文本和颜色
     */
    @JvmStatic
    @BindingAdapter("setAuditStatus")
    fun setAuditStatus(tv: TextView, bean: MaterRecord?) {
        // Flags 0, 1 and 2 map to pending, approved and rejected. A null bean or any other flag
        // leaves the view's current text and color unchanged, so a recycled view keeps what the
        // last binding set.
        when (bean?.auditStateFlag) {
            0 -> {
                tv.text = "待审核"
                tv.setTextColor(Color.parseColor("#D5860B"))
            }
            1 -> {
                tv.text = "审核通过"
                tv.setTextColor(Color.parseColor("#121417"))
            }
            2 -> {
                tv.text = "审核不通过"
                tv.setTextColor(Color.parseColor("#BBBBBB"))
            }
        }
    }
}
