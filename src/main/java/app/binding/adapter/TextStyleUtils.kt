/*
 * Data-binding adapters for styled text and tag rows. Several adapters write fixed strings. The
 * tag adapter splits a comma list and passes it to QaViewBinder.addSmallTags.
 */
package app.binding.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.garnorix.ui.view.MyFlowLayout

/**
 * 文本样式处理工具类
 * 包含各种文本格式化、样式设置等功能
 */
object TextStyleUtils {

    var flag = "1"
    
    /**
     * 设置固定示例文本，并高亮开头的名称
     */
    @JvmStatic
    @BindingAdapter("aaa")
    fun setHighlightText(tv: TextView, content: String) {
        // The range 0..3 gives start 0 and end 3. The span end is exclusive, so characters 0, 1
        // and 2 get the color.
        var color = Color.parseColor("#121417")
        var style = ForegroundColorSpan(color)
        var str=SpannableString("小蓝鲸：柴油管压力不超过4兆帕，需要增加放散口么？")
        val range = 0..3
        str.setSpan(style, range.first, range.last, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        tv.text = str
    }

    /**
     * 设置标签显示
     */
    @JvmStatic
    @BindingAdapter("setTags")
    fun setTags(myFlowLayout: MyFlowLayout, tags: String?) {
        //设置标签
        if (!tags.isNullOrEmpty()) {
            // Empty pieces are dropped, so "a,,b," yields ["a", "b"]. Whitespace is not trimmed,
            // so " a" stays as it is. Null or empty input adds nothing and leaves any existing
            // tags in the layout.
            val tags = tags.split(",")
                .filter { it.isNotEmpty() }
            QaViewBinder.addSmallTags(myFlowLayout, tags)
        }
    }

    /**
     * 设置特定标题文本
     */
    @JvmStatic
    @BindingAdapter("setTitleText")
    fun setTitleText(tv: TextView, tit: String) {
        tv.text="#来自于“作为EHS，谈一谈您的面试经验和心得”问答"
    }
    
    /**
     * 设置任意文本内容（空实现）
     */
    @JvmStatic
    @BindingAdapter("setAnyText")
    fun setAnyText(tv: TextView, any: String) {

    }

    /**
     * 设置任意文本内容（空实现）
     */
    @JvmStatic
    @BindingAdapter("setAnyText2")
    fun setAnyText2(tv: TextView, any: String) {

    }
}
