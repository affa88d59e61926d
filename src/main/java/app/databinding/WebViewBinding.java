/*
 * Abstract binding that exposes the MyH5WebView passed to its constructor as webView and hands the
 * other arguments to ViewBindingBase.
 */
package app.databinding;

import android.view.View;

import com.garnorix.ui.browse.MyH5WebView;

public abstract class WebViewBinding extends ViewBindingBase {
    public final MyH5WebView webView;

    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, MyH5WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
