/*
 * Abstract binding for a Q&A record row that keeps the flow layout view and a QaRecord slot,
 * leaving setQaRecord to subclasses to store and display the record.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garnorix.bean.QaRecord;
import com.garnorix.ui.view.CircleImageView;
import com.garnorix.ui.view.MyFlowLayout;

public abstract class QaRecordBinding extends ViewDataBinding {
    public final MyFlowLayout flowLayout;
    /**
     * Public and null until assigned; nothing shown here writes it.
     */
    public QaRecord qaRecord;

    public QaRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView avatarView, ImageView icon, MyFlowLayout flowLayout, TextView nickname,
            CheckedTextView attentionTV, TextView dateTV, TextView messageTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowLayout = flowLayout;
    }

    public abstract void setQaRecord(QaRecord qaRecord);
}
