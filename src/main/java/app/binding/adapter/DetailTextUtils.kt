/*
 * Data-binding adapters that build the count lines, points label and HTML body for detail screens.
 * Each one reads nullable bean fields with a zero fallback, so a missing bean shows zeros instead
 * of failing. The HTML adapter also manages visibility and hides the view only for an empty
 * string.
 */
package app.binding.adapter

import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import app.binding.text.TextViewImageGetter
import com.garnorix.bean.DataDetailBean
import com.garnorix.bean.SpeDataDetailBean

/**
 * 详情页文本处理工具类
 * 包含各种文本格式化、HTML渲染、计数显示等功能
 */
object DetailTextUtils {
    
    /**
     * 设置积分显示文本
     */
    @JvmStatic
    @BindingAdapter("setPointsText")
    fun setPointsText(tv: TextView, points: Int) {
        // Zero points hides the label. Any other value, negatives included, shows it with a
        // trailing separator dot.
        if (points == 0) {
            tv.visibility = View.GONE
        } else {
            tv.text = "${points}积分·"
            tv.visibility = View.VISIBLE
        }
    }

    /**
     * 设置计数显示文本 - 浏览量和下载量
     */
    @JvmStatic
    @BindingAdapter("setCountText")
    fun setCountText(tv: TextView, data: DataDetailBean?) {
        tv.text = "浏览量${data?.browseCount?:0}人·下载次数${data?.downCount?:0}"
    }

    /**
     * 设置HTML富文本内容，空字符串时隐藏
     */
    @JvmStatic
    @BindingAdapter("setHtmlText")
    fun setHtmlText(textView: AppCompatTextView, data: String?) {
        // Only a non-null empty string hides the view. A null value still renders, as empty text,
        // but leaves visibility as it was, so a hidden view stays hidden until real content
        // arrives.
        if (data != null && data.isEmpty()) {
            textView.visibility = View.GONE
        } else {
            // The view is passed to TextViewImageGetter so embedded img tags load through it. No
            // tag handler is supplied.
            val html: Spanned = HtmlCompat.fromHtml(
                data ?: "",
                HtmlCompat.FROM_HTML_MODE_COMPACT,
                TextViewImageGetter(textView),
                null
            )
            textView.text = html
            if (data != null) {
                textView.visibility = View.VISIBLE
            }
        }
    }
    
    /**
     * 设置数据资料文本信息
     */
    @JvmStatic
    @BindingAdapter("setMaterialText")
    fun setMaterialText(tv: TextView, data: SpeDataDetailBean?) {
        // The document count is the size of the materials list, or 0 when the bean or the list is
        // null.
        val number = data?.materials?.size?:0
        tv.text = "浏览量${data?.browseCount?:0}人·下载次数${data?.downCount?:0}·文档：${number}篇"
    }
}
