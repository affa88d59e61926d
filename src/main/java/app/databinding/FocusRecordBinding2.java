/*
 * Abstract item binding that keeps the avatar view and exposes a bindable FoucsRecord for the
 * layout to display.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garnorix.bean.FoucsRecord;
import com.garnorix.ui.view.CircleImageView;

public abstract class FocusRecordBinding2 extends ViewDataBinding {
    @NonNull
    public final CircleImageView ivAvatar;

    @Bindable
    public FoucsRecord foucsRecord;

    public FocusRecordBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView ivAvatar, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
    }

    /**
     * Abstract, so each concrete subclass decides how a new FoucsRecord reaches the views.
     */
    public abstract void setFoucsRecord(@Nullable FoucsRecord foucsRecord);
}
