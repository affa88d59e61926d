/*
 * Abstract binding for a MsgRecord item: it keeps the title and time text views and leaves
 * setMsgRecord to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.garnorix.bean.MsgRecord;

public abstract class MessageBinding extends ViewBindingBase {
    public final TextView titleText;
    public final TextView timeText;
    public MsgRecord msgRecord;

    public MessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          RLinearLayout layoutFirst, RRelativeLayout layoutSecond, TextView titlePush,
                          TextView timeMsg) {
        // Arguments are renamed as they are stored: titlePush becomes titleText and timeMsg
        // becomes timeText.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titlePush;
        this.timeText = timeMsg;
    }

    public abstract void setMsgRecord(MsgRecord msgRecord);
}
