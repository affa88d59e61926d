/*
 * Abstract data-binding base exposing an ImageView, a MyH5WebView and a TextView from the inflated
 * layout as public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garnorix.ui.browse.MyH5WebView;

public abstract class WebViewBinding2 extends ViewDataBinding {

    public final ImageView ivBack;

    public final MyH5WebView webView;


    public final TextView tvTit;

    /**
     * Each argument is stored as given; subclasses supply the views they located in their layout.
     */
    public WebViewBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView ivBack, MyH5WebView webView, TextView tvTit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.webView = webView;
        this.tvTit = tvTit;
    }
}
