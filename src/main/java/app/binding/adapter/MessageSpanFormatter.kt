/*
 * Turns a message record into one spannable line. The text layout depends on the type, and each
 * layout starts with a three-space prefix whose first character is covered by a read or unread
 * icon. The sender name is then colored and linked to PersonLinkSpan, and the quoted core word is
 * darkened and, when objectType is not 0, linked to MsgLinkSpan. Separate adapters format the
 * creation time and give a fallback title. The two color spans are created lazily once and reused
 * on every bound text.
 */
package app.binding.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.binding.text.DrawableImageSpan
import app.util.DateUtils
import app.util.HtmlUtils
import com.garnorix.MyAppcation
import com.garnorix.R
import com.garnorix.bean.MsgRecord

/**
 * 负责将消息实体转换为 Span 富文本，并设置到 TextView。
 * - 将用户名、内容与核心词等拼接
 * - 将核心词作为可点击链接（objectType 非 0 时）
 * - 在开头添加已读/未读图标
 */
object MessageSpanFormatter {

    // 复用的文字颜色 Span
    private val blueSpan by lazy { ForegroundColorSpan(Color.parseColor("#2C7FFA")) }
    /**
     * Each shared span is set at most once per text in bindMessage, because setting the same
     * object again on one Spannable would move it rather than add a second one.
     */
    private val darkSpan by lazy { ForegroundColorSpan(Color.parseColor("#121417")) }

    /** 绑定消息列表/适配器使用的文本样式与点击链接 */
    @BindingAdapter("msgRecordContent")
    @JvmStatic
    fun bindMessage(tv: TextView, msgRecord: MsgRecord) {
        val userName = msgRecord.userName
        // A null content becomes empty, so layouts that include it still build.
        val content = msgRecord.content ?: ""

        // 核心词（清洗 HTML）
        var core = HtmlUtils.stripHtml(msgRecord.objectName ?: "").orEmpty()
        // The curly quotes become part of core, so the later indexOf search and the colored range
        // both include them.
        if (core.isNotEmpty()) core = "“$core”"

        // 根据展示文案拼装
        val full = when (msgRecord.type) {
            // Types 2, 3 and 4 share one layout. The core word is appended only when there is one,
            // so no trailing quotes appear.
            2, 3, 4 -> {
                if (core.isEmpty()) {
                    SpannableString("   $userName ${content}")
                } else {
                    SpannableString("   $userName $content $core")
                }
            }
            1 -> {
                // Type 1 places the name at the same index 3 as types 2 to 4 and adds a fixed
                // suffix after the core word.
                SpannableString("   ${userName} $content: ${core}的问题")
            }
            // Type 5 has no user name and puts the core word on its own line.
            5 -> SpannableString("   $content \n$core")
            6 -> SpannableString("   ${msgRecord.content}")
            7 -> {
                // Type 7 strips HTML from the content before it is shown.
                val clean = HtmlUtils.stripHtml(msgRecord.content)
                SpannableString("   $clean")
            }
            else -> SpannableString("   ${msgRecord.content}")
        }

        // 前置已读/未读图标
        full.setSpan(
            createIconSpan(msgRecord.state == 1),
            0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // 针对不同 type 上色与交互
        when (msgRecord.type) {
            2, 3, 4, 1 -> {
                if (!userName.isNullOrEmpty()) {
                    // The name starts right after the three-space prefix. For userName "Tom", the
                    // range is 3 to 6.
                    val start = "   ".length
                    val end = start + userName.length
                    full.setSpan(blueSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    // 点击用户名 -> 跳转个人主页
                    if (msgRecord.fromUserId != null) {
                        full.setSpan(
                            PersonLinkSpan(msgRecord),
                            start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                // 核心词：objectType 非 0 时可点击，并统一上色
                if (core.isNotEmpty()) {
                    // indexOf returns the first match. If the content already contains the same
                    // quoted text, the styling lands on that earlier occurrence.
                    val startIdx = full.indexOf(core)
                    if (startIdx != -1) {
                        // An objectType of 0 means the core word is darkened but not clickable.
                        if(msgRecord.objectType!=0){
                            full.setSpan(
                                MsgLinkSpan(msgRecord),
                                startIdx, startIdx + core.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                        full.setSpan(
                            darkSpan, startIdx, startIdx + core.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            5 -> {
                if (core.isNotEmpty()) {
                    val s = full.indexOf(core)
                    if (s != -1) {
                        if(msgRecord.objectType!=0){
                            full.setSpan(
                                MsgLinkSpan(msgRecord),
                                s, s + core.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                        full.setSpan(darkSpan, s, s + core.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            6 -> {
                // For type 6, everything after the icon prefix is darkened.
                full.setSpan(darkSpan, "   ".length, full.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            else -> {
                // Type 7 and unknown types are styled like type 6.
                full.setSpan(darkSpan, "   ".length, full.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }

        // 使能点击（ClickableSpan 需要 MovementMethod）
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.text = full
    }

    /** 按格式显示创建时间 */
    @BindingAdapter("formatDateTime")
    @JvmStatic
    fun bindMessageTime(tv: TextView, record: MsgRecord?) {
        // A null record or a null creationDate is formatted as 0 milliseconds.
        val t = record?.creationDate?.toLong() ?: 0L
        tv.text = DateUtils.formatMillis(t, DateUtils.DATE_PATTERN)
    }

    /** 消息标题兜底 */
    @BindingAdapter("msgTitle")
    @JvmStatic
    fun bindMessageTitle(tv: TextView, record: MsgRecord?) {
        // A null record or a null title shows the fixed system-message fallback.
        tv.text = record?.title ?: "系统消息"
    }

    /** 根据是否已读创建前缀图标 */
    private fun createIconSpan(isRead: Boolean): ImageSpan {
        val resId = if (isRead) R.drawable.read else R.drawable.unread
        // Bounds are set to the intrinsic size so the ImageSpan draws at the drawable's natural
        // dimensions.
        val drawable = MyAppcation.instance.resources.getDrawable(resId, null)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        return DrawableImageSpan(drawable)
    }
}
