package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a dialog-style layout with two buttons, a title text and a title image.
 */
public abstract class ButtonPairBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnCansel;
    @NonNull
    public final android.widget.Button btnSure;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.ImageView titleView;


    /**
     * The four views are stored exactly as the subclass passes them.
     */
    public ButtonPairBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.Button btnCansel
        , android.widget.Button btnSure
        , android.widget.TextView tvTitle
        , android.widget.ImageView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCansel = btnCansel;
        this.btnSure = btnSure;
        this.tvTitle = tvTitle;
        this.titleView = titleView;
    }
}
