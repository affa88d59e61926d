/*
 * Clickable text span that opens the detail screen for the object a message points to. A click
 * first posts a MsgEvent carrying the message on the default EventBus. It then builds an intent
 * with the object id under the "ID" extra and picks the target activity from objectType 1–6. The
 * link is drawn with the paint's link style, minus the underline.
 */
package app.binding.adapter

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.event.MsgEvent
import com.garnorix.MyAppcation
import com.garnorix.bean.MsgRecord
import com.garnorix.ui.activity.ArticleDetailActivity
import com.garnorix.ui.activity.DataDetailActivity
import com.garnorix.ui.activity.DynamicDetailActivity
import com.garnorix.ui.activity.InformationDetailActivity
import com.garnorix.ui.activity.QADetailActivity
import com.garnorix.ui.activity.TopicDetailActivity
import org.greenrobot.eventbus.EventBus

/**
 * 消息链接点击处理
 */
class MsgLinkSpan(msg: MsgRecord) : ClickableSpan() {

    /**
     * The field is mutable, so the span can be pointed at another record after it is created;
     * onClick reads it at click time.
     */
    var msg: MsgRecord = msg

    override fun onClick(widget: View) {
        //点击后发送消息事件
        EventBus.getDefault().post(MsgEvent().apply { msgRecord = msg })
        // The event has already been posted by this point, so it fires even for types that return
        // below without navigating.
        val context = MyAppcation.instance.applicationContext
        val intent = Intent()
        // Starting an activity from the application context, which is not an Activity, requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("ID", msg.objectId)
        // Any objectType outside 1–6 returns before startActivity, so such a click only posts the
        // event.
        when (msg.objectType) {
            1 -> {
                //话题（TopicDetailActivity）
                intent.setClass(context, TopicDetailActivity::class.java)
            }
            2 -> {
                //问答（QADetailActivity）
                intent.setClass(context, QADetailActivity::class.java)
            }
            3 -> {
                //数据(DataDetailActivity)
                intent.setClass(context, DataDetailActivity::class.java)
            }
            4 -> {
                //资讯(InformationDetailActivity)
                intent.setClass(context, InformationDetailActivity::class.java)
            }
            5 -> {
                //文章(ArticleDetailActivity)
                intent.setClass(context, ArticleDetailActivity::class.java)
            }
            6 -> {
                //动态（DynamicDetailActivity）
                intent.setClass(context, DynamicDetailActivity::class.java)
            }
            else -> {
                //其他类型不跳转
                return
            }
        }
        context.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The superclass applies the link color and underline to the paint. The next line then
        // removes only the underline and keeps the color.
        super.updateDrawState(ds)
        ds.isUnderlineText = false;
    }
}
