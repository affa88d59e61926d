/*
 * Abstract binding holding three TextViews, each taken from the constructor argument of the same
 * name after the base constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView tvTitle;

    public ThreeTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tv, TextView secondText, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv = tv;
        this.secondText = secondText;
        this.tvTitle = tvTitle;
    }
}
