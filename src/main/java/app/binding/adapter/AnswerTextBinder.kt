/*
 * Data-binding adapters that render an answer or comment record's body, its relative time and
 * whether a container is shown. Two fields are shared by every adapter here: answerMode chooses
 * between the answer fields and the comment fields, and act is the Activity that opens image
 * previews. Both must be set before binding; act is assigned through
 * DetailViewBinder.attachActivity. HTML bodies are parsed with HtmlFormatter, and each inline
 * image gets a click handler that opens a one-image preview.
 */
package app.binding.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.binding.text.TextViewImageGetter
import app.util2.isHtml
import app.util.DateUtils
import app.util.PictureSelectorHelper
import com.luck.picture.lib.entity.LocalMedia
import com.ruffian.library.widget.RFrameLayout
import com.garnorix.bean.AnswerRecord
import com.garnorix.bean.UserAnswer
import org.sufficientlysecure.htmltextview.HtmlFormatter
import org.sufficientlysecure.htmltextview.HtmlFormatterBuilder

/**
 * 回答/评论内容与时间的绑定
 */
@SuppressLint("StaticFieldLeak")
object AnswerTextBinder {
    /**
     * Read only inside image click handlers, so it must be assigned before the first tap, or the
     * lateinit access throws UninitializedPropertyAccessException.
     */
    lateinit var act: Activity
    /**
     * A value of 1 selects answer and answerTime; any other value, including the default -1,
     * selects comment and commentTime.
     */
    var answerMode = -1

    @BindingAdapter("ucComment")
    @JvmStatic
    fun bindComment(tv: TextView, record: AnswerRecord?) {
        // A deleted record shows a fixed placeholder and skips all parsing. A null record falls
        // through and gets empty text.
        if (record != null && record.deleteFlag == 1) {
            tv.text = "「该评论已被删除」"
            return
        }
        // A null record or a null field becomes an empty string.
        val answer = if (answerMode == 1) record?.answer ?: "" else record?.comment ?: ""
        if (answer.isHtml()) {
            val builder = HtmlFormatterBuilder()
            builder.setHtml(answer)
            builder.setImageGetter(TextViewImageGetter(tv))
            val spanned = HtmlFormatter.formatHtml(builder)
            val spannable = SpannableStringBuilder(spanned)
            // Image spans are read from the parsed result, and their positions are reused on the
            // builder copy, which keeps the same text and offsets.
            val images = spanned.getSpans(0, spanned.length, ImageSpan::class.java)
            for (imageSpan in images) {
                // Each handler captures its own imageSpan, so a tap previews that image's source
                // as a single-item list opened at index 0.
                val spanClick = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val media: MutableList<LocalMedia> = ArrayList()
                        val image = LocalMedia()
                        image.path = imageSpan.source
                        media.add(image)
                        PictureSelectorHelper.openPreview(act, media, 0)
                    }
                }
                spannable.setSpan(spanClick, spanned.getSpanStart(imageSpan), spanned.getSpanEnd(imageSpan), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            tv.text = spannable
            // ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
            tv.movementMethod = LinkMovementMethod.getInstance()
        } else {
            tv.text = answer
        }
    }

    @BindingAdapter("ucTime")
    @JvmStatic
    fun bindCommentTime(tv: TextView, answer: UserAnswer?) {
        // A null answer or a null commentTime is shown as timeAgo(0).
        val t = if (answer != null) answer.commentTime?.toLong() ?: 0L else 0L
        tv.text = DateUtils.timeAgo(t)
    }

    @BindingAdapter("bcTime")
    @JvmStatic
    fun bindAnswerTime(tv: TextView, record: AnswerRecord?) {
        // This uses the same answerMode rule as bindComment: mode 1 reads answerTime, and any
        // other mode reads commentTime. Null values fall back to 0.
        val t = if (answerMode == 1) record?.answerTime?.toLong() ?: 0L else record?.commentTime?.toLong() ?: 0L
        tv.text = DateUtils.timeAgo(t)
    }

    @BindingAdapter("urComment")
    @JvmStatic
    fun bindImageVisibility(rFrameLayout: RFrameLayout, record: AnswerRecord?) {
        val userAnswer = record?.userAnswer
        // The container is hidden only when userAnswer exists and is empty. A null record or a
        // null userAnswer leaves it visible.
        if (userAnswer != null && userAnswer.isEmpty()) {
            rFrameLayout.visibility = View.GONE
        } else {
            rFrameLayout.visibility = View.VISIBLE
        }
    }
}
