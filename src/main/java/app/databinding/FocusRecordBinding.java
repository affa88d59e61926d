/*
 * Abstract binding for a layout showing a FoucsRecord: it keeps the avatar and name views from its
 * constructor and leaves setFocusRecord to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.ruffian.library.widget.RTextView;
import com.garnorix.bean.FoucsRecord;
import com.garnorix.ui.view.CircleImageView;

public abstract class FocusRecordBinding extends ViewBindingBase {
    public final CircleImageView avatarView;
    public final TextView nameText;
    public FoucsRecord focusRecord;

    public FocusRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              CircleImageView userPhoto, RTextView layoutMine, TextView userAcc) {
        // Arguments are renamed as they are stored: userPhoto becomes avatarView and userAcc
        // becomes nameText.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = userPhoto;
        this.nameText = userAcc;
    }

    public abstract void setFocusRecord(FoucsRecord focusRecord);
}
