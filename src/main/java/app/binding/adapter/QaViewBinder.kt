/*
 * Fills the views of a question list from a QaRecord. Comma-separated tag text becomes rounded
 * RTextView chips in a MyFlowLayout. The reward, content and statistics lines are built from the
 * record plus an mtype code that picks the wording and fields. The reward and statistics lines
 * both read rewardEndTime with a fixed yyyy-MM-dd HH:mm:ss pattern, compare it with the current
 * clock, and drop the reward once bestAnswerFlag is 1. The @JvmStatic functions can be called as
 * static methods from Java or binding code.
 */
package app.binding.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.util.DateUtils
import app.util.DimensionUtils
import app.util.HtmlUtils
import com.ruffian.library.widget.RTextView
import com.garnorix.MyAppcation
import com.garnorix.bean.QaRecord
import com.garnorix.ui.view.MyFlowLayout

object QaViewBinder {

    /** 标签 */
    @JvmStatic
    fun addTagsFromText(myFlowLayout: MyFlowLayout, tagText: String?) {
        // Null or empty text returns before the layout is cleared, so chips already in it stay.
        // Empty pieces are filtered out, so "a,,b" gives two chips.
        if (tagText.isNullOrEmpty()) return
        addLinkTags(myFlowLayout, tagText.split(",").filter { it.isNotEmpty() })
    }

    /** 小标签 */
    @JvmStatic
    fun addSmallTagsFromText(myFlowLayout: MyFlowLayout, tagText: String?) {
        // This splits the text the same way as addTagsFromText, but passes the pieces to the
        // smaller chip style with dp padding.
        if (tagText.isNullOrEmpty()) return
        addSmallTags(myFlowLayout, tagText.split(",").filter { it.isNotEmpty() })
    }

    /** 悬赏积分 */
    @JvmStatic
    fun bindRewardText(tv: TextView, record: QaRecord, mtype: Int) {
        // The line is hidden when there are no credits, when a best answer is marked, or when the
        // end time is not in the future.
        if (record.rewardCredits.isNullOrEmpty()) {
            tv.visibility = View.GONE
            return
        }
        if (record.bestAnswerFlag == 1) {
            tv.visibility = View.GONE
            return
        }

        val current = System.currentTimeMillis()
        val endTime = DateUtils.parseMillis(record.rewardEndTime, "yyyy-MM-dd HH:mm:ss")
        if (endTime - current <= 0) {
            tv.visibility = View.GONE
            return
        }

        val colorSpan = ForegroundColorSpan(Color.parseColor("#D5860B"))
        // For credits "50", mtype 1 gives "答题悬赏50积分". Both prefixes are four characters long, so
        // the colour span from 4 to 4 + length covers just the number, here indices 4 to 6.
        val spannable: Spannable? = when (mtype) {
            1 -> SpannableString("答题悬赏${record.rewardCredits}积分")
            2 -> SpannableString("话题奖励${record.rewardCredits}积分")
            else -> {
                tv.visibility = View.GONE
                null
            }
        }

        if (TextUtils.isEmpty(record.rewardCredits)) {
            tv.visibility = View.GONE
            return
        }
        tv.visibility = View.VISIBLE
        //着色
        spannable?.setSpan(colorSpan, 4, 4 + record.rewardCredits!!.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        tv.text = spannable
    }


    /** 内容文本 */
    @JvmStatic
    fun bindContentText(tv: AppCompatTextView, record: QaRecord, mtype: Int) {
        // mtype 4 and 5 show the content, 6 shows the content with the author's name in front, and
        // any other value shows the description. Each has its HTML stripped.
        val content = when (mtype) {
            4, 5 -> record.content
            6 -> {
                val positionStr = HtmlUtils.stripHtml(record.content)
                val singleR: Spannable = SpannableString("${record.nickName}: $positionStr")
                val colorSpan = ForegroundColorSpan(Color.parseColor("#121417"))
                // The span end nickName.length + 1 colours the name and the colon. For "Ann" it
                // covers indices 0 to 4, "Ann:", and leaves the space and the text uncoloured. The
                // method returns early because the text is already set.
                singleR.setSpan(colorSpan, 0, record.nickName.length + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                tv.text = singleR
                return
            }
            else -> record.description
        }
        tv.text = HtmlUtils.stripHtml(content)
    }

    /** 统计文案 */
    @JvmStatic
    fun bindStatsText(tv: TextView, record: QaRecord?, mtype: Int) {
        // mtype 2 counts userActionCount and other types count actionCount. A null record or count
        // shows "0", and a null browse count shows 0.
        val actionNum = when (mtype) {
            2 -> record?.userActionCount ?: "0"
            else -> record?.actionCount ?: "0"
        }
        val default = "参与人数${actionNum} · 浏览量${record?.browseCount ?: 0}"

        if (record?.bestAnswerFlag == 1) {
            tv.text = default
            return
        }
        val rewardEndTime = record?.rewardEndTime
        if (rewardEndTime.isNullOrEmpty()) {
            tv.text = default
            return
        }
        // record!! holds here because a null record makes rewardEndTime null, and that case
        // returned above.
        val END_TIME = DateUtils.parseMillis(record!!.rewardEndTime, "yyyy-MM-dd HH:mm:ss")
        // A parsed value of 0 ends the text with a bare separator and no reward wording.
        if (END_TIME == 0L) {
            tv.text = "${default}·"
            return
        }

        val current = System.currentTimeMillis()
        val dif = END_TIME - current
        // Only mtype 1 says the reward has ended; other types end with a bare separator.
        if (dif <= 0) {
            if (mtype == 1) {
                tv.text = "${default}·悬赏已结束"
            } else {
                tv.text = "${default}·"
            }
            return
        }

        // Whole days come from integer division of the milliseconds: 50 hours left gives 2 and 36
        // hours gives 1. Under 24 hours gives 0, which is shown as 1天.
        val days = dif / 86400000
        if (days == 0L) {
            tv.text = "${default}·悬赏时间1天"
        } else {
            tv.text = "${default}·悬赏时间${days}天"
        }
    }

    // ---------- 内部工具方法 ----------

    private fun addLinkTags(layout: MyFlowLayout, list: List<String>) {
        // The layout is cleared first, so binding again replaces the chips instead of adding to
        // them.
        layout.removeAllViews()
        list.forEach { title ->
            val edittext = RTextView(MyAppcation.instance.applicationContext).apply {
                text = title
                textSize = 14f
                // This padding is in raw pixels, while addSmallTags converts dp values.
                setPadding(10, 5, 10, 5)
                setTextColor(Color.parseColor("#2C7FFA"))
                helper.apply {
                    setCornerRadius(10f)
                    setBackgroundColorNormal(Color.parseColor("#1A2C7FFA"))
                }
            }
            // Each chip is built with the application context from MyAppcation.instance, not with
            // the layout's own context.
            layout.addView(edittext)
        }
    }

    /**
     * This method is public, unlike addLinkTags, so a caller with a ready list can skip the comma
     * splitting.
     */
    fun addSmallTags(myFlowLayout: MyFlowLayout, tags: List<String>) {
        myFlowLayout.removeAllViews()
        tags.forEach { tag ->
            val edittext = RTextView(MyAppcation.instance.applicationContext).apply {
                text = tag
                textSize = 9f
                setPadding(
                    DimensionUtils.dpToPx(10f),
                    DimensionUtils.dpToPx(5f),
                    DimensionUtils.dpToPx(10f),
                    DimensionUtils.dpToPx(5f)
                )
                setTextColor(Color.parseColor("#061023"))
                helper.apply {
                    setCornerRadius(180f)
                    setBackgroundColorNormal(Color.parseColor("#EAF6FD"))
                }
            }
            myFlowLayout.addView(edittext)
        }
    }
}
