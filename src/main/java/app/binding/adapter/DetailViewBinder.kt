/*
 * Binding adapters for detail screens that decide a tag view's visibility, load an avatar, render
 * an HTML body and show a reward line. Each adapter takes Any? and branches on the runtime bean
 * type; types that are not listed leave the view untouched. attachActivity stores the Activity
 * here and in AnswerTextBinder. setHtmlText passes act to ActivityTagHandler, so attachActivity
 * must run before any "dHtml" binding.
 */
package app.binding.adapter

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import app.binding.text.ActivityTagHandler
import app.binding.text.TextViewImageGetter
import app.util2.Constants
import app.util2.PrefsStore
import app.util.DateUtils
import app.util.ImageLoader
import com.ruffian.library.widget.RTextView
import com.garnorix.MyAppcation
import com.garnorix.R
import com.garnorix.bean.ArticleDetailBean
import com.garnorix.bean.DynamicDetailBean
import com.garnorix.bean.QaDetailBean
import com.garnorix.bean.TopicDetailBean
import com.garnorix.ui.view.CircleImageView
import java.net.MalformedURLException
import java.net.URL

object DetailViewBinder {
    lateinit var act: Activity

    /**
     * One call sets the Activity for both binders, so image previews and tag handling use the same
     * screen.
     */
    fun attachActivity(activityIn: Activity) {
        AnswerTextBinder.act = activityIn
        this.act = activityIn
    }

    @BindingAdapter("flag")
    @JvmStatic
    fun bindVisibility(rTextView: RTextView, obj: Any?) {
        when (obj) {
            is QaDetailBean -> {
                // For QA details the view is hidden when the question is recommended or anonymous.
                if ((obj).isShowRecommend == 1 || (obj).anonymousFlag == 1) rTextView.visibility =
                    View.GONE else rTextView.visibility = View.VISIBLE
            }
            is ArticleDetailBean -> {
                // Hidden when the article's author is the stored current user.
                if (obj.userId.equals(PrefsStore.userId)) {
                    rTextView.visibility = View.GONE
                } else {
                    rTextView.visibility = View.VISIBLE
                }
            }
            is DynamicDetailBean -> {
                if (obj.userId.equals(PrefsStore.userId)) {
                    rTextView.visibility = View.GONE
                } else {
                    rTextView.visibility = View.VISIBLE
                }
            }
        }
    }

    @BindingAdapter("img")
    @JvmStatic
    fun loadAvatar(circleImageView: CircleImageView, obj: Any?) {
        when (obj) {
            is QaDetailBean -> {
                // Anonymous questions always show the local default avatar and never load a remote
                // photo.
                if ((obj).anonymousFlag == 1) {
                    circleImageView.setImageResource(R.drawable.ic_userimg)
                } else {
                    // The URL constructor acts as a probe. An absolute URL parses and is used as
                    // given. A relative path such as "avatar/1.png" has no protocol, throws
                    // MalformedURLException, and becomes imageBaseUrl + "avatar/1.png".
                    val photo: String = try{
                        URL(obj.photo)
                        obj.photo
                    }catch (e: MalformedURLException){
                        Constants.imageBaseUrl + obj.photo
                    }
                    ImageLoader.loadImage(MyAppcation.instance.applicationContext, photo, circleImageView)
                }
            }
        }
    }

    @BindingAdapter("dHtml")
    @JvmStatic
    fun setHtmlText(textView: AppCompatTextView, s: String?) {
        // An empty string hides the view. A non-empty string shows it. A null string leaves
        // visibility as it was but still sets empty text.
        if (s != null && s.isEmpty()) {
            textView.visibility = View.GONE
        } else {
            if (s != null) textView.visibility = View.VISIBLE
            val s2 = s ?: ""
            val imageGetter = TextViewImageGetter(textView)
            val tagHandler = ActivityTagHandler(act)
            // Compact mode removes the extra blank lines between blocks. The image getter loads
            // images into this view, and the tag handler deals with custom tags using act.
            val spanned = HtmlCompat.fromHtml(s2, HtmlCompat.FROM_HTML_MODE_COMPACT, imageGetter, tagHandler)
            textView.text = spanned
        }
        // This runs in every branch, including the hidden one, so links inside the HTML stay
        // clickable.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    @BindingAdapter("rewardDetail")
    @JvmStatic
    fun bindReward(tv: TextView, obj: Any?) {
        when (obj) {
            is QaDetailBean -> {
                // The last argument picks the text prefix: 1 for a question bounty, 2 for a topic
                // reward.
                setRewardText(tv, obj.rewardCredits, obj.rewardEndTime, 1)
            }
            is TopicDetailBean -> {
                setRewardText(tv, obj.rewardCredits, obj.rewardEndTime, 2)
            }
        }
    }

    private fun setRewardText(view: TextView, rewardCredits: String?, rewardEndTime: String, type: Int) {
        val curDate = System.currentTimeMillis()
        // The end time is parsed with the given pattern and compared with the current time. An
        // expired or current deadline hides the view, and only this case changes visibility.
        val diff = DateUtils.parseMillis(rewardEndTime, "yyyy-MM-dd HH:mm:ss") - curDate
        if (diff <= 0) {
            view.visibility = View.GONE
            return
        }
        // Null credits leave the view's existing text unchanged.
        if (rewardCredits == null) return
        val orange = ForegroundColorSpan(Color.parseColor("#D5860B"))
        var builder: Spannable? = null
        if (type == 1) {
            builder = SpannableString("答题悬赏$rewardCredits" + "积分")
        } else if (type == 2) {
            builder = SpannableString("话题奖励$rewardCredits" + "积分")
        }
        // Both prefixes are four characters long, so offset 4 is where the credits begin. For
        // example, "答题悬赏50积分" gets the color over indices 4 to 6, which is "50". Any other type
        // value leaves builder null and clears the text.
        if (builder != null) builder.setSpan(orange, 4, 4 + rewardCredits.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        view.text = builder
    }
}
