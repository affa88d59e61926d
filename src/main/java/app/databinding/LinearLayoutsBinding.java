/*
 * Abstract data-binding base that exposes six views of an inflated layout, four LinearLayouts plus
 * an ImageView and a TextView, as public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutsBinding extends ViewDataBinding {

    public final LinearLayout qq;

    public final ImageView ivIcon;

    public final LinearLayout weixin;

    public final LinearLayout weixinpy;


    public final TextView tvTip;

    public final LinearLayout face;

    /**
     * Parameters come in alphabetical name order; the four LinearLayouts share a type, so a
     * subclass passing them in the wrong order still compiles.
     */
    public LinearLayoutsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout face, ImageView ivIcon, LinearLayout qq, TextView tvTip, LinearLayout weixin, LinearLayout weixinpy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.face = face;
        this.ivIcon = ivIcon;
        this.qq = qq;
        this.tvTip = tvTip;
        this.weixin = weixin;
        this.weixinpy = weixinpy;
    }
}
