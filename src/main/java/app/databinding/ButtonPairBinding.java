/*
 * Abstract base binding that keeps two buttons, a text view and an image view, passed in by a
 * subclass constructor, as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button leftButton;
    @NonNull
    public final android.widget.Button confirm;
    @NonNull
    public final android.widget.TextView tv;
    @NonNull
    public final android.widget.ImageView imageView;


    public ButtonPairBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.Button leftButton
        , android.widget.Button confirm
        , android.widget.TextView tv
        , android.widget.ImageView imageView
    ) {
        // The superclass is set up with the root and local field count first; the views are then
        // stored in constructor parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.confirm = confirm;
        this.tv = tv;
        this.imageView = imageView;
    }
}
