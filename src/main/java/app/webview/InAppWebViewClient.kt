/*
 * WebView client that keeps every navigation inside the WebView.
 */
package app.webview

import android.webkit.WebView
import android.webkit.WebViewClient

class InAppWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // Returning false lets the WebView load the URL itself.
        return false
    }
}
