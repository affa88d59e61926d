/*
 * Abstract binding that keeps five views supplied by a subclass as public final fields: a
 * FrameLayout container, a back ImageView, and album, flashlight and my-QR-code LinearLayouts.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the scan view's container, the back button and the three option rows of a layout.
 */
public abstract class FrameLinearBinding extends ViewDataBinding {
    public final FrameLayout mFrameContainer;
    public final ImageView ivGoBack;
    public final LinearLayout llAlbum;
    public final LinearLayout llFlashLight;
    public final LinearLayout llMyQRCode;

    /**
     * Views are stored by parameter position, so a subclass must pass the three LinearLayouts in
     * album, flashlight, my-QR-code order.
     */
    public FrameLinearBinding(Object obj, View view, int i, FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3) {
        super(obj, view, i);
        this.mFrameContainer = frameLayout;
        this.ivGoBack = imageView;
        this.llAlbum = linearLayout;
        this.llFlashLight = linearLayout2;
        this.llMyQRCode = linearLayout3;
    }
}
