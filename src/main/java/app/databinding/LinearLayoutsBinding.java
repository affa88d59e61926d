package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the root and nested linear layouts, with an icon and a label.
 */
public abstract class LinearLayoutsBinding extends ViewDataBinding {

    public final LinearLayout llContainer;

    public final ImageView ivIcon;

    public final LinearLayout llTop;

    public final LinearLayout llBottom;


    public final TextView tvLabel;

    public final LinearLayout llRoot;

    /**
     * The parameter order differs from the field order, so callers must pass views positionally as
     * declared here.
     */
    public LinearLayoutsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout llRoot, ImageView ivIcon, LinearLayout llContainer, TextView tvLabel, LinearLayout llTop, LinearLayout llBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.ivIcon = ivIcon;
        this.llContainer = llContainer;
        this.tvLabel = tvLabel;
        this.llTop = llTop;
        this.llBottom = llBottom;
    }
}
