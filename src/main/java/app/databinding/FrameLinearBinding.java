package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the advertising container and the top, middle and bottom rows of a layout.
 */
public abstract class FrameLinearBinding extends ViewDataBinding {
    public final FrameLayout flAdvertisingLayout;
    public final ImageView ivAdvertising;
    public final LinearLayout llBottomLayout;
    public final LinearLayout llMiddleLayout;
    public final LinearLayout llTopSimpleLayout;

    /**
     * Subclasses must pass the views in this exact order. The field names follow the positional
     * order.
     */
    public FrameLinearBinding(Object obj, View view, int i, FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3) {
        super(obj, view, i);
        this.flAdvertisingLayout = frameLayout;
        this.ivAdvertising = imageView;
        this.llBottomLayout = linearLayout;
        this.llMiddleLayout = linearLayout2;
        this.llTopSimpleLayout = linearLayout3;
    }
}
