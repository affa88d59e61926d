/*
 * A clickable span on a message's user name. On a tap it first posts a MsgEvent carrying the
 * record to the default EventBus, then starts an activity by action string, passing the sender's
 * id as the "ID" extra.
 */
package app.binding.adapter

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.event.MsgEvent
import com.garnorix.MyAppcation
import com.garnorix.bean.MsgRecord
import org.greenrobot.eventbus.EventBus

// 系统消息：点击用户名跳转到个人主页
class PersonLinkSpan(msg: MsgRecord) : ClickableSpan() {
    var msg: MsgRecord
        protected set
    override fun onClick(widget: View) {
        val event = MsgEvent()
        event.msgRecord = msg
        EventBus.getDefault().post(event)
        //再跳转
        val mAppContext = MyAppcation.instance.applicationContext
        val intent = Intent("personHomeActivity")
        // NEW_TASK is needed because the start comes from the application context, not from an
        // Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("ID", msg.fromUserId)
        mAppContext.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // The span is drawn without an underline, so the name keeps only the colors set by other
        // spans.
        ds.isUnderlineText = false
    }

    init {
        this.msg = msg
    }
}
