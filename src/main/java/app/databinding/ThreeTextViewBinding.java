package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding that holds three text views and no variables.
 */
public abstract class ThreeTextViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView first;
    @NonNull
    public final TextView second;
    @NonNull
    public final TextView third;

    public ThreeTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView first, TextView second, TextView third) {
        super(_bindingComponent, _root, _localFieldCount);
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
