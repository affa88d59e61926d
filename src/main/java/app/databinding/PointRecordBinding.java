/*
 * Abstract base binding that exposes a bindable point record; a subclass supplies the layout's
 * views and must implement setPointRecord, the setter through which a record reaches the binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PointRecordBinding extends ViewDataBinding {

    @Bindable
    public com.garnorix.bean.PointRecord pointRecord;

    public PointRecordBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView nameText
        , android.widget.TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setPointRecord(@Nullable com.garnorix.bean.PointRecord pointRecord);
}
