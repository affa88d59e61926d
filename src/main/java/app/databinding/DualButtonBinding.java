/*
 * Holds the three views of a layout with a title and two buttons. The constructor only stores
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a title with two buttons. The title parameter becomes tv.
 */
public abstract class DualButtonBinding extends ViewDataBinding {

    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button confirm;
    @NonNull
    public final TextView tv;

    /**
     * btn_left is stored as firstButton and btn_right as confirm. Both are Buttons, so swapping
     * the two arguments compiles but wires the wrong view.
     */
    public DualButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btn_left
        , Button btn_right
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = btn_left;
        this.confirm = btn_right;
        this.tv = title;
    }

}
