/*
 * Shows a web page whose address comes from the browurl intent extra, using the layout's
 * MyH5WebView. initView attaches the WebViewClient before loading. The back key walks back through
 * page history before closing, and the WebView is destroyed with the activity.
 */
package com.garnorix.ui.browse

import android.view.KeyEvent
import androidx.lifecycle.ViewModelProvider
import app.databinding.OpenUrlBinding
import app.databinding.WebViewBinding
import app.webview.InjectableBrowseActivity
import app.kit.common.logging.core.Logger
import com.garnorix.R
import com.garnorix.viewmodels.activity.OpenUrlVM

class OpenUrlActivity : InjectableBrowseActivity<OpenUrlBinding, OpenUrlVM>() {

    var url = ""

    override fun createViewModel(): OpenUrlVM =
        ViewModelProvider(this).get(OpenUrlVM::class.java)

    override fun initView() {
        initToolbar()
        // A missing intent or extra leaves url empty, and loadUrl is still called with it.
        url= intent?.getStringExtra("browurl") ?: ""
        val binding= this.binding as WebViewBinding
        binding.webView.initWebViewClient()
        Logger.log("------OpenUrlActivity= $url")
        binding.webView.loadUrl(url)
    }

    override fun onDestroy() {
        super.onDestroy()
        val binding= this.binding as WebViewBinding

        binding.webView?.apply {
            destroy()
        }
    }

    override fun onKeyDown(keyCode:Int, event:KeyEvent):Boolean {
        val binding= this.binding as WebViewBinding
        // Back goes to the previous page while there is history. With no history it finishes the
        // activity. Both cases consume the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }else if (keyCode == KeyEvent.KEYCODE_BACK){
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun bindListeners() {
        super.bindListeners()
    }
    override fun getLayoutId(): Int = R.layout.activity_open_url

    override fun getVariableId(): Int = 7

    override fun getStatusBarColor(): Int = R.color.white



}
